package ir.braderio.teentaak.data.repository

import android.content.Context
import ir.braderio.teentaak.data.model.BaseDataSource
import ir.braderio.teentaak.data.remote.MokebApi

/**
 * Holds the MokebApi for its screens (they call the API directly).
 */
class MokebRepo(mContext: Context, val mMokebApi: MokebApi) : BaseDataSource(mContext)
