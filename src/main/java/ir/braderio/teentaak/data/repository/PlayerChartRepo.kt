package ir.braderio.teentaak.data.repository

import android.content.Context
import ir.braderio.teentaak.data.model.BaseDataSource
import ir.braderio.teentaak.data.remote.PlayerChartApi

/**
 * Holds the PlayerChartApi for its screens (they call the API directly).
 */
class PlayerChartRepo(mContext: Context, val mPlayerChartApi: PlayerChartApi) : BaseDataSource(mContext)
