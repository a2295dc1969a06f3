package ir.braderio.teentaak.data.repository

import android.content.Context
import ir.braderio.teentaak.data.model.BaseDataSource
import ir.braderio.teentaak.data.remote.RahpoApi

/**
 * Holds the RahpoApi for its screens (they call the API directly).
 */
class RahpoRepo(mContext: Context, val mRahpoApi: RahpoApi) : BaseDataSource(mContext)
