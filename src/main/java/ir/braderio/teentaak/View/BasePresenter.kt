/*
 * Presenter lifecycle: view created, possibly null argument bundle, then teardown.
 */
package ir.braderio.teentaak.View

import android.os.Bundle

interface BasePresenter {

    fun onViewCreated();
    fun initBundle(arguments: Bundle?);
    fun onDestroy();
}
