/*
 * Loads one camp's detail from the server by the id in the arguments, then fills the header and a
 * three-tab pager from it. initializer starts the request. showInfo stores the parsed MokebInfo in
 * info, which bookmark later reads, so the bookmark icon does nothing until the detail has
 * arrived. Every network callback returns early once the view is gone, because each one touches
 * binding or resources. Create the fragment through newInstance so that the "key_id" argument
 * exists.
 */
package ir.braderio.teentaak.View.Fragment.Content.Mokeb

import android.os.Bundle
import com.google.gson.JsonObject
import ir.braderio.teentaak.Controller.Adapter.TabPagerAdapter
import ir.braderio.teentaak.Controller.Api.ApiService
import ir.braderio.teentaak.Controller.Core.BaseFragment
import ir.braderio.teentaak.Controller.Extention.getData
import ir.braderio.teentaak.Controller.Extention.getError
import ir.braderio.teentaak.Controller.Extention.getSuccess
import ir.braderio.teentaak.Controller.Extention.loadImage
import ir.braderio.teentaak.Model.MokebInfo
import ir.braderio.teentaak.R
import ir.braderio.teentaak.databinding.FrgMokebInfoBinding
import ir.norsabex.lib.Core.ExpensiveObject
import ir.norsabex.lib.Utils
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** A camp's details (banner, name, rate, bookmark) with its facilities, location and comments tabs. */
class MokebInfoFragment : BaseFragment() {
    private lateinit var binding: FrgMokebInfoBinding
    /**
     * Read from the arguments in initializer. A missing argument gives an empty id, and that empty
     * id is still sent in both requests.
     */
    private lateinit var mokebId: String
    /**
     * Stays null until the detail response is parsed. showBookmark reads it, and bookmark changes
     * its isBookmarked in place, so the object the tabs received sees the same change.
     */
    private var info: MokebInfo? = null

    override fun getLayoutId() = R.layout.frg_mokeb_info

    override fun initializer(savedInstanceState: Bundle?) {
        binding = FrgMokebInfoBinding.bind(requireView())
        mokebId = requireArguments().getString("key_id", "")
        binding.imvMokebBookmark.setOnClickListener { bookmark() }
        // The loading view stays visible until one of the two callbacks hides it.
        Utils.show(true, binding.pvMokebLoading.root)
        ApiService.apiInterface.getCampDetail(mokebId).enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                // Retrofit delivers this later on the main thread. If the view was destroyed in
                // the meantime, binding points at a dead layout, so the reply is dropped.
                if (view == null) return
                Utils.show(false, binding.pvMokebLoading.root)
                // Retrofit gives a null body for a non-2xx HTTP response, so that case shows the
                // generic server error and no content.
                val body = response.body() ?: return showError(getString(R.string.server_error))
                if (body.getSuccess().success != 1) return showError(body.getError().message.toString())
                // Only the data element is mapped onto MokebInfo. The success and error wrappers
                // are read through the extension functions.
                showInfo(ExpensiveObject.mGson.fromJson(body.getData(), MokebInfo::class.java))
            }

            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                if (view == null) return
                Utils.show(false, binding.pvMokebLoading.root)
                showError(getString(R.string.connection_error_message))
            }
        })
    }

    private fun showInfo(mokeb: MokebInfo) {
        info = mokeb
        binding.tvMokebName.text = mokeb.name
        // A missing logs object sets null text, which shows as an empty rate.
        binding.tvMokebRate.text = mokeb.logs?.rate
        // A null or empty cover skips image loading, so the banner keeps whatever the layout gives
        // it.
        if (!mokeb.cover.isNullOrEmpty())
            binding.imvMokebInfoBanner.loadImage(requireContext(), mokeb.cover!!, binding.pvLoadingMediaMusic)
        showBookmark()
        // All three tab fragments get the same MokebInfo. The page list and the title list must
        // stay in the same order (possibilities, location, comments). childFragmentManager is used
        // because the pages live inside this fragment.
        binding.viewPager.adapter = TabPagerAdapter(childFragmentManager,
            arrayListOf(MokebPossibilitiesFragment.newInstance(mokeb), MokebLocationFragment.newInstance(mokeb),
                MokebCommentsFragment.newInstance(mokeb)),
            arrayListOf(getString(R.string.mokeb_tab_possibilities), getString(R.string.mokeb_tab_location),
                getString(R.string.mokeb_tab_comments)))
        // Runs after the adapter is set, so the tabs take their titles from that adapter.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
    }

    /**
     * A null info or a null isBookmarked both show the white icon. Only an explicit true shows the
     * filled one.
     */
    private fun showBookmark() = binding.imvMokebBookmark.setImageResource(
        if (info?.isBookmarked == true) R.drawable.ic_bookmark_fill else R.drawable.ic_bookmark_white)

    /** Toggles the camp's bookmark on the server and shows the new state. */
    private fun bookmark() {
        // Clicks are ignored until the detail has loaded.
        val mokeb = info ?: return
        // Only the camp id is posted, as a form body. The server decides the new state.
        ApiService.apiInterface.campBookMark(RequestBody.create(MultipartBody.FORM, mokebId)).enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                // A null body is ignored here with no message, unlike in the detail request.
                val body = response.body() ?: return
                if (view == null) return
                if (body.getSuccess().success != 1) return showError(body.getError().message.toString())
                // The server's "isBookmarked" wins when present. Otherwise the local flag is
                // flipped, with null counting as false. For example, true with the field missing
                // becomes false, and null becomes true.
                mokeb.isBookmarked = body.getData().get("isBookmarked")?.asBoolean ?: !(mokeb.isBookmarked ?: false)
                showBookmark()
            }

            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                if (view != null) showError(getString(R.string.connection_error_message))
            }
        })
    }

    /**
     * Every error path in this fragment shows its message in this one dialog with an OK button.
     */
    private fun showError(message: String) = Utils.showMessage(requireActivity(), message, "", getString(R.string.ok))

    companion object {
        // Stores the id under "key_id", the key that initializer reads.
        fun newInstance(id: String): MokebInfoFragment {
            val fragment = MokebInfoFragment()
            fragment.arguments = Bundle().apply { putString("key_id", id) }
            return fragment
        }
    }
}
