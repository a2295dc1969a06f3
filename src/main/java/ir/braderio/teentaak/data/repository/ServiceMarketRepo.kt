package ir.braderio.teentaak.data.repository

import android.content.Context
import ir.braderio.teentaak.data.model.BaseDataSource
import ir.braderio.teentaak.data.remote.ServiceMarketApi

/**
 * Holds the ServiceMarketApi for its screens (they call the API directly).
 */
class ServiceMarketRepo(mContext: Context, val mServiceMarketApi: ServiceMarketApi) : BaseDataSource(mContext)
