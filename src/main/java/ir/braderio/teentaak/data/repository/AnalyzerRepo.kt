package ir.braderio.teentaak.data.repository

import android.content.Context
import ir.braderio.teentaak.data.model.BaseDataSource
import ir.braderio.teentaak.data.remote.AnalyzerApi

/**
 * Holds the AnalyzerApi for its screens (they call the API directly).
 */
class AnalyzerRepo(mContext: Context, val mAnalyzerApi: AnalyzerApi) : BaseDataSource(mContext)
