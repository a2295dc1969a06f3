package ir.braderio.teentaak.data.repository

import android.content.Context
import ir.braderio.teentaak.data.model.BaseDataSource
import ir.braderio.teentaak.data.remote.MatchApi

/**
 * Holds the MatchApi for its screens (they call the API directly).
 */
class MatchRepo(mContext: Context, val mMatchApi: MatchApi) : BaseDataSource(mContext)
