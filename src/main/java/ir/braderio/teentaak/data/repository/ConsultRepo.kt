package ir.braderio.teentaak.data.repository

import android.content.Context
import ir.braderio.teentaak.data.model.BaseDataSource
import ir.braderio.teentaak.data.remote.ConsultApi

/**
 * Holds the ConsultApi for its screens (they call the API directly).
 */
class ConsultRepo(mContext: Context, val mConsultApi: ConsultApi) : BaseDataSource(mContext)
