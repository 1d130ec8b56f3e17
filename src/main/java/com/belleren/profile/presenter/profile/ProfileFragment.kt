/*
 * Shows the driver's profile screen: name, driver id, phone number, supporter code and app
 * version, with buttons for contacts, update checks and rating, plus a sign-out menu item.
 * Lifecycle callbacks and user actions become ProfileEvent objects passed to
 * ProfileViewModel.processEvent. Results come back through renderViewState, which fills the text
 * views, and reactToViewEffect, which handles one-shot navigation and dialogs. Version data is
 * read from the PackageManager through an API-level-aware helper.
 */
package com.belleren.profile.presenter.profile

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.belleren.common.presentation.base.fragments.BaseBindingFragment
import com.belleren.common.presentation.dialog.RateThisAppDialog
import com.belleren.common.presentation.interfaces.IRateAppCallbackListener
import com.belleren.common.utils.NavigatorUtils
import com.belleren.common.utils.openGooglePlay
import com.belleren.common.utils.showCommonDialog
import com.belleren.common.utils.showSingleActionDialog
import com.belleren.profile.R
import com.belleren.profile.databinding.FragmentProfileBinding
import com.belleren.profile.presenter.profile.mvi.ProfileEvent
import com.belleren.profile.presenter.profile.mvi.ProfileViewEffect
import com.belleren.profile.presenter.profile.mvi.ProfileViewState
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProfileFragment : Hilt_ProfileFragment<ProfileViewState,
        ProfileViewEffect,
        ProfileEvent,
        FragmentProfileBinding>() {

    override val viewModel: ProfileViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this flag onCreateOptionsMenu is not called, so the sign-out item would never
        // appear.
        setHasOptionsMenu(true)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen from contacts or another app fetches
        // fresh profile data from the server.
        viewModel.processEvent(ProfileEvent.FetchDriverProfileFromServer)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.profiles, menu)

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.sign_out) {
            // Sign-out reaches the view model only after the user confirms in this dialog; the
            // negative button does nothing.
            showCommonDialog(
                "Xác nhận",
                "Bạn có muốn đăng xuất khỏi ứng dụng không?",
                "Đăng xuất",
                "Thôi",
                {
                    viewModel.processEvent(ProfileEvent.SignOutButtonClicked)
                }
            )
        }
        // Every item falls through to super, including sign_out, so this method does not itself
        // report the click as consumed.
        return super.onOptionsItemSelected(item)
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_profile
    }

    override fun configUIComponents() {
        binding.apply {
            // Exposes the view model to the layout's data-binding expressions, and the view
            // lifecycle owner lets those bindings follow LiveData only while the view exists.
            viewModel = this@ProfileFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
        }
        initClickListeners()
        doExperiment()
        binding.tvVersionName.text = getCurrentVersionName()
    }

    private fun initClickListeners() {
        binding.btnShowVicContacts.setOnClickListener {
            findNavController().navigate(R.id.action_profileFragment_to_contactsFragment)
        }

        binding.btnCheckForUpdate.setOnClickListener {
            // The code is read at click time and is 0 when the package lookup fails, so the view
            // model receives 0 in that case.
            val versionCode = getCurrentVersionCode()
            viewModel.processEvent(ProfileEvent.CheckForUpdateButtonClicked(versionCode))
        }

        binding.btnRateThisApp.setOnClickListener {
            val rateThisAppDialog = RateThisAppDialog.newInstance(object : IRateAppCallbackListener {
                override fun onUserRatedApp(userRate: Int, userComment: String?) {
                    // A missing comment is sent as an empty string, so the event never carries
                    // null.
                    viewModel.processEvent(ProfileEvent.UserRateThisApp(userRate, userComment ?: ""))
                }

                override fun onUserDeniedRateThisApp() {
                }
            })
            rateThisAppDialog.show(childFragmentManager, "")
        }
    }

    private fun getCurrentVersionCode(): Int {
        return try {
            val packageInfo = requireActivity().packageManager.getPackageInfoCompat(requireActivity().packageName)
            // This reads the int versionCode field of PackageInfo.
            packageInfo.versionCode
        } catch (e: PackageManager.NameNotFoundException) {
            0
        }
    }

    private fun getCurrentVersionName(): String {
        return try {
            val packageInfo = requireActivity().packageManager.getPackageInfoCompat(requireActivity().packageName)
            packageInfo.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            ""
        }
    }

    @Suppress("DEPRECATION")
    private fun PackageManager.getPackageInfoCompat(packageName: String, flags: Int = 0): PackageInfo {
        // On API 33 (TIRAMISU) and later, the flags go in a PackageInfoFlags object. Older devices
        // use the int overload, which is why deprecation warnings are suppressed.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(flags.toLong()))
        } else {
            getPackageInfo(packageName, flags)
        }
    }

    override fun registerObservers() {
        super.registerObservers()
        // Called after super.registerObservers(), so the state produced by this request is emitted
        // once observers are in place.
        viewModel.processEvent(ProfileEvent.FetchCurrentDriverInfo)
    }

    override fun reactToViewEffect(it: ProfileViewEffect) {
        when (it) {
            is ProfileViewEffect.NavigateToAuthScreen -> {
                val intent = NavigatorUtils.openDriverLoginIntent(requireContext().applicationContext)
                requireActivity().startActivity(intent)
                // Finishes every activity in the task's affinity, so Back from the login screen
                // cannot return to the signed-out profile.
                requireActivity().finishAffinity()
            }

            is ProfileViewEffect.NotifyUserThatAppIsUpdated -> {
                showSingleActionDialog(
                    dialogTitle = "Thông báo",
                    dialogMessage = "Bạn đang sử dụng phiên bản mới nhất của ứng dụng."
                )
            }

            is ProfileViewEffect.NotifyUserThatAppIsOutdated -> {
                val stringBuilder = StringBuilder()
                // Each note becomes one bullet line; for example, ["Fix crash", "New map"] builds
                // "* Fix crash\n* New map\n".
                it.latestUpdate.releaseNote.forEach { releaseNote ->
                    stringBuilder.append("* $releaseNote")
                    stringBuilder.append("\n")
                }
                // A forced update makes the dialog ignore taps outside it, leaving the Google Play
                // button as the only action.
                val cancelable = !it.latestUpdate.needForceUpdate
                showSingleActionDialog(
                    dialogTitle = "Thông báo",
                    dialogMessage = "Đã có phiên bản mới hơn của úng dụng: \n$stringBuilder",
                    dismissWhenTapOutside = cancelable,
                    positiveBtnClickedAction = {
                        (requireActivity() as AppCompatActivity).openGooglePlay()
                    }
                )
            }
        }
    }

    override fun renderViewState(it: ProfileViewState) {
        binding.apply {
            tvUsername.text = it.driverName
            tvDriverId.text = it.driverId
            tvPhoneNumber.text = it.driverPhoneNumber
            // An empty supporter code is shown as "N/A" rather than a blank field.
            tvSupporterCode.text = it.supporterCode.ifEmpty { "N/A" }
        }
    }

    private fun doExperiment() {
    }

}
