/*
 * Shows the settings screen for one market service and keeps its notification switch, the stored
 * list of muted service ids and the push-topic subscription in step. The service arrives
 * serialized in the arguments from newInstance, and initializer reads it before touching any view.
 * The contact, FAQ, complaint and invite rows each pass the service id to another screen or to the
 * share helper. The switch's starting state comes from SettingPreferences; the topic is subscribed
 * or unsubscribed to match it on every open. Each later toggle rewrites the stored list, then
 * changes the subscription.
 */
package ir.braderio.teentaak.View.Fragment.Content.ServiceMarket

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.util.Log
import ir.braderio.teentaak.Controller.Core.BaseFragment
import ir.braderio.teentaak.Controller.Extention.shareDeepLink
import ir.braderio.teentaak.Model.ServiceMarket
import ir.braderio.teentaak.R
import ir.braderio.teentaak.data.preference.SettingPreferences
import ir.norsabex.lib.Pushmanager.PushManager
import ir.norsabex.lib.Pushmanager.impl.PushManagerImpl
import kotlinx.android.synthetic.main.frg_setting_service.view.*

class ServiceSettingFragment : BaseFragment() {

    companion object {
        /**
         * Use this factory, because initBundle expects the ServiceMarket under "key_data" and
         * service stays uninitialized without it.
         */
        fun newInstance(data: ServiceMarket): ServiceSettingFragment {
            val frg = ServiceSettingFragment()
            frg.arguments = Bundle().apply {
                putSerializable("key_data", data)
            }
            return frg
        }

    }

    override fun getLayoutId() = R.layout.frg_setting_service
    // Both the initial sync and the switch listener subscribe and unsubscribe through this shared
    // push manager.
    val pushmanager: PushManager = PushManagerImpl
    private lateinit var service: ServiceMarket

    override fun initializer(savedInstanceState: Bundle?) {
        initBundle()
        setToolbarData(getString(R.string.setting))
        // initBundle must run first, or reading service here throws because the lateinit is unset.
        view!!.tv_setting_service_name.text = service.title

        view!!.ll_service_contact.setOnClickListener {
            mFragmentNavigation.pushFragment(
                ServiceContactUsFragment.newInstance(
                    getString(R.string.service_setting_contact), service.id.toString()
                )
            )
        }

        view!!.ll_service_faq.setOnClickListener {
            mFragmentNavigation.pushFragment(
                ServiceContactUsFragment.newInstance(
                    getString(R.string.service_setting_faq), service.id.toString()
                )
            )
        }

        view!!.ll_service_complaint.setOnClickListener {
            mFragmentNavigation.pushFragment(
                ServiceComplainFragment.newInstance(service.id.toString())
            )
        }

        view!!.ll_service_invite.setOnClickListener {
            // The service id is shared as a deep link.
            shareDeepLink(requireContext(), 0, service.id.toString(), "", "", "")
        }
        // ids of services whose notifications are turned off; "0" is stored when the list is empty
        var notificationArray = arrayListOf<String>()
        notificationArray = SettingPreferences.getNotificationService(requireContext())
        // Writing the "0" back means the stored list is never empty once this screen has opened.
        if (notificationArray.size == 0) {
            notificationArray.add("0")
            SettingPreferences.setNotificationService(notificationArray, requireContext())
        }


        // The switch ends on only when no entry matches. For example, with ["0","12"] and id 12,
        // "0" sets it on, then "12" sets it off and the loop stops. With id 7, it stays on.
        for (id in notificationArray) {
            if (id == service.id.toString()) {
                view!!.swt_notification.isChecked = false
                break
            } else {
                view!!.swt_notification.isChecked = true
            }

        }


        // The topic subscription is re-synced to the stored state on each open, whatever it was
        // before.
        if (view!!.swt_notification.isChecked) {
            SubscribeNotification(service.topic.toString())
        } else {
            unSubscribeNotification(service.topic.toString())
        }


        // The listener is attached only after the initial isChecked is set, so that setup does not
        // rewrite the preferences or resubscribe.
        view!!.swt_notification.setOnCheckedChangeListener { _, sw ->


            if (sw) {
                // removeAll drops every copy of the id, not just the first, so one toggle fully
                // unmutes the service.
                notificationArray.removeAll { it == service.id.toString() }

                SettingPreferences.setNotificationService(notificationArray, requireContext())
                SubscribeNotification(service.topic.toString())


            } else {
                // The id is added to the muted list, and the whole list is saved before
                // unsubscribing.
                notificationArray.add(service.id.toString())
                SettingPreferences.setNotificationService(notificationArray, requireContext())

                unSubscribeNotification(service.topic.toString())
            }

        }



    }


    private fun initBundle() {
        arguments?.let {
            service = it.getSerializable("key_data") as ServiceMarket

        }

    }


    fun SubscribeNotification(topic: String) {
        // Both callbacks only log, so a failed subscription leaves the switch and the stored list
        // unchanged.
        pushmanager.subscribeToTopic(topic,
            successListener = {
                Log.d("PushManager", "onSuccess - successfully subscribed $topic")
            },
            failureListener = {
                Log.d("PushManager", "onFailure - error while subscribed: ${it?.message}")
            })


        val notificationManager =
            requireContext().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Notification channels exist only from API 26, so older devices skip this. Re-creating a
        // channel with an existing id does not duplicate it, so calling this on every subscribe is
        // harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(
                NotificationChannel(
                    "default_channel", "Default Channel",
                    NotificationManager.IMPORTANCE_DEFAULT
                )
            )
            notificationManager.createNotificationChannel(
                NotificationChannel(
                    "channel_global_notifications", "Global Channel",
                    NotificationManager.IMPORTANCE_DEFAULT
                )
            )
            notificationManager.createNotificationChannel(
                NotificationChannel(
                    "channel_reminder_notifications", "Reminder Channel",
                    NotificationManager.IMPORTANCE_DEFAULT
                )
            )
        }

    }

    fun unSubscribeNotification(topic: String) {
        // Failure is only logged here as well, so the stored muted list may disagree with the real
        // subscription.
        pushmanager.unsubscribeFromTopic(topic,
            successListener = {
                Log.d("PushManager", "onSuccess - successfully unsubscribed $topic")
            },
            failureListener = {
                Log.d("PushManager", "onFailure - error while unsubscribe: ${it?.message}")
            })
    }
}
