package ir.braderio.teentaak.data.repository

import android.content.Context
import ir.braderio.teentaak.data.model.BaseDataSource
import ir.braderio.teentaak.data.remote.HealthApi

/**
 * Holds the HealthApi for its screens (they call the API directly).
 */
class HealthRepo(mContext: Context, val mHealthApi: HealthApi) : BaseDataSource(mContext)
