/*
 * Lets an admin view, add, edit and delete home page banners. Each change goes through
 * FirebaseDBHelper and ends in a fresh fetch. fetchBanners loads the list, keeps it in the banners
 * field, and either builds a new AdminBannersAdapter or shows the empty message. Adding and
 * editing both open BottomSheetAddBannerFragment and do their work in its ImageUpload callback,
 * which supplies an image url and an affiliate link. Deleting opens no sheet and sends only the
 * position that the adapter reports.
 */
package com.rendatix.cricket.football.eluin.admin.fragments

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.rendatix.cricket.football.eluin.admin.adapters.AdminBannersAdapter
import com.rendatix.cricket.football.eluin.databinding.FragmentBannersListBinding
import com.rendatix.cricket.football.eluin.firebase.FirebaseDBHelper
import com.rendatix.cricket.football.eluin.listeners.BannerEdit
import com.rendatix.cricket.football.eluin.listeners.DeleteBanner
import com.rendatix.cricket.football.eluin.listeners.FetchHomePageBanners
import com.rendatix.cricket.football.eluin.listeners.ImageUpload
import com.rendatix.cricket.football.eluin.listeners.SaveSuccess
import com.rendatix.cricket.football.eluin.models.Banner

class BannersListFragment : Fragment() {
    lateinit var binding: FragmentBannersListBinding
    private var adminBannersAdapter: AdminBannersAdapter? = null
    /**
     * Holds the last fetched list. It is empty before the first result and after any fetch that
     * comes back empty.
     */
    private var banners: List<Banner> = emptyList()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBannersListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fetchBanners()
        binding.fabAddNew.setOnClickListener {
            // The isAdded check stops the sheet from opening after the fragment has left its
            // activity.
            if(isAdded){
                val bottomSheetAddBannerFragment = BottomSheetAddBannerFragment()
                bottomSheetAddBannerFragment.setBannerUploadResp(object : ImageUpload {
                    override fun onUpload(url: String?,affiliateLink: String?) {
                        // A new banner gets an empty name and matchId; only its url and link come
                        // from the sheet.
                        val banner = Banner()
                        banner.url = url
                        banner.name = ""
                        banner.matchId = ""
                        banner.affLink = affiliateLink
                        // The spinner stays up until the result of the following fetchBanners call
                        // hides it.
                        binding.progressBar.visibility = View.VISIBLE
                        FirebaseDBHelper().saveBanner(banner, object : SaveSuccess {
                            override fun onSave(success: Boolean) {
                                fetchBanners()
                            }
                        })
                    }
                })
                // If the activity is gone, the sheet is not shown and nothing is saved.
                activity?.supportFragmentManager?.let {
                    bottomSheetAddBannerFragment.show(it, bottomSheetAddBannerFragment.tag)
                }
            }

        }
    }

      /**
       * This is called from onViewCreated and again after every save, update or delete, and each
       * non-empty result replaces the adapter.
       */
      fun fetchBanners() {
        binding.progressBar.visibility = View.VISIBLE
        FirebaseDBHelper().getHomePageBanners(object : FetchHomePageBanners {
            override fun onBannersFetch(banners: List<Banner>) {
                binding.progressBar.visibility = View.GONE
                if(banners.isNotEmpty()){
                    this@BannersListFragment.banners = banners
                    binding.rvBanners.visibility = View.VISIBLE
                    binding.tvNoBannersFound.visibility = View.GONE
                    setDataToUI(banners)
                } else{
                    this@BannersListFragment.banners = ArrayList()
                    binding.rvBanners.visibility = View.GONE
                    binding.tvNoBannersFound.visibility = View.VISIBLE

                }
            }
        })
    }
    private fun setDataToUI(banners: List<Banner>) {
        // A new adapter is built on every fetch. Its edit and delete callbacks route back to
        // editBanner and deleteBanner along with the row position.
        adminBannersAdapter = AdminBannersAdapter( object : BannerEdit {
            override fun onEdit(banner: Banner, position: Int) {
                editBanner(banner, position)
            }
        }
            ,object : DeleteBanner {
                override fun onDelete(position: Int) {
                   deleteBanner(position)
                }
            })

        Log.d("DebuggingCode: ","predictionsInfo: "+ Gson().toJson(banners))

        adminBannersAdapter?.addList(banners)
        binding.rvBanners.adapter = adminBannersAdapter
    }

    private fun editBanner(banner: Banner, position: Int) {
                // The same isAdded check as for adding guards the edit sheet.
                if(isAdded){
                    val bottomSheetAddBannerFragment = BottomSheetAddBannerFragment()
                    bottomSheetAddBannerFragment.setBannerUploadResp(object : ImageUpload {
                        override fun onUpload(url: String?,affiliateLink: String?) {
                            binding.progressBar.visibility = View.VISIBLE
                            // The banner object handed over by the adapter is changed in place, so
                            // it already carries the new url and link when updateBanner receives
                            // it together with its position.
                            banner.url = url
                            banner.affLink = affiliateLink
                            FirebaseDBHelper().updateBanner(banner, position, object : SaveSuccess {
                                override fun onSave(success: Boolean) {
                                    fetchBanners()
                                }
                            })
                        }
                    },banner.url,banner.affLink)
                    activity?.supportFragmentManager?.let {
                        bottomSheetAddBannerFragment.show(it, bottomSheetAddBannerFragment.tag)
                    }
                }
    }
    private fun deleteBanner(position: Int){

                // The spinner shows until the reload that follows the delete hides it.
                binding.progressBar.visibility = View.VISIBLE
                // Only the position identifies the banner to delete, and the list reloads whatever
                // the success flag says.
                FirebaseDBHelper().deleteBanner(position, object : SaveSuccess {
                    override fun onSave(success: Boolean) {
                        fetchBanners()
                    }
                })

    }

}
