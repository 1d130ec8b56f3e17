/*
 * Runs the driver signup screen, where each form field's text is debounced and sent to
 * SignupViewModel as an event. The view model's state then drives the field error labels, the
 * enabled state of the signup button and a failure dialog, and its one-off effects show the
 * success dialog. Picking a supporter in PickupVicStaffDialog writes that supporter's refCode into
 * the supporter field, so the choice reaches the view model through the same text-change pipeline
 * as typed input.
 */
package com.belleren.login.presenter.signup

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.belleren.common.data.preferences.IDriverPreferences
import com.belleren.common.domain.model.SignupFailureException
import com.belleren.common.domain.model.VicSupporter
import com.belleren.common.presentation.Event
import com.belleren.common.presentation.base.fragments.BaseBindingFragment
import com.belleren.common.utils.showSingleActionDialog
import com.belleren.common.utils.textChanges
import com.belleren.login.R
import com.belleren.login.databinding.FragmentSignupBinding
import com.belleren.login.presenter.signup.mvi.SignupEvent
import com.belleren.login.presenter.signup.mvi.SignupViewEffect
import com.belleren.login.presenter.signup.mvi.SignupViewState
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import javax.inject.Inject

@AndroidEntryPoint
class SignupFragment :
    Hilt_SignupFragment<
            SignupViewState,
            SignupViewEffect,
            SignupEvent,
            FragmentSignupBinding>() {

    override fun getLayoutResId(): Int = R.layout.fragment_signup

    override val viewModel: SignupViewModel by viewModels()

    @Inject
    lateinit var pref: IDriverPreferences

    /**
     * The view model and lifecycle owner are bound before any listener is attached, so the
     * layout's data-binding expressions can run while the text pipelines are still being set up.
     */
    override fun configUIComponents() {
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        initFormValidation()
        initClickListeners()
    }

    private fun initClickListeners() {
        binding.btnSignup.setOnClickListener {
            viewModel.processEvent(SignupEvent.SignupButtonClicked)
        }
        binding.edtSupporter.setOnClickListener {
            // Reads a snapshot of the current state and copies it into a new ArrayList for the
            // dialog, so the dialog does not see later changes to the state.
            val allSupporters = viewModel.viewState.value.allSupporters
            val supporters = arrayListOf<VicSupporter>().apply {
                addAll(allSupporters)
            }

            val pickupDialog = PickupVicStaffDialog.newInstance(supporters)
            pickupDialog.show(childFragmentManager, "")
            // Calling setText here fires the field's textChanges flow, so after the 200 ms
            // debounce the picked code reaches the view model as SupporterCodeChanged.
            pickupDialog.onVicSupporterClicked = {
                binding.edtSupporter.setText(it.refCode)
                pickupDialog.dismiss()
            }
        }
    }

    private fun initFormValidation() {
        // drop(1) discards the first value the flow emits, so no event goes out for it. With
        // debounce(200L), typing "0912" quickly sends one event carrying "0912" instead of four.
        // The collection is cancelled when the view lifecycle ends.
        binding.edtPhoneNumber
            .textChanges()
            .drop(1)
            .debounce(200L)
            .onEach { phoneNumber ->
                viewModel.processEvent(SignupEvent.PhoneNumberChanged(phoneNumber.toString()))
            }.launchIn(viewLifecycleOwner.lifecycleScope)

        binding.edtPassword
            .textChanges()
            .drop(1)
            .debounce(200L)
            .onEach { password ->
                viewModel.processEvent(SignupEvent.PasswordChanged(password.toString()))
            }.launchIn(viewLifecycleOwner.lifecycleScope)

        binding.edtPasswordRepeat
            .textChanges()
            .drop(1)
            .debounce(200L)
            .onEach { confirmPassword ->
                viewModel.processEvent(SignupEvent.ConfirmPasswordChanged(confirmPassword.toString()))
            }.launchIn(viewLifecycleOwner.lifecycleScope)

        binding.edtSupporter
            .textChanges()
            .drop(1)
            .debounce(200L)
            .onEach {
                viewModel.processEvent(SignupEvent.SupporterCodeChanged(it.toString()))
            }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun registerObservers() {
        observeCommonMessages()
    }

    private fun observeCommonMessages() {
        // The base fragment shows the view model's common messages.
        super.registerObservers()
    }

    /**
     * Any other effect is ignored here.
     */
    override fun reactToViewEffect(it: SignupViewEffect) {
        if (it == SignupViewEffect.NotifyRegistrationSuccessfully) {
            showSingleActionDialog(
                dialogTitle = "Đăng kí thành công",
                dialogMessage = "Chúc mừng bạn đã đăng kí thành công tài khoản Tài xế. Acme Freight sẽ liên hệ với bạn trong thời gian sớm nhất để hoàn thành quá trình dăng kí. Xin cảm ơn!",
                actionButtonText = "OK"
            )
        }
    }

    override fun renderViewState(it: SignupViewState) {
        // Each error field must hold a valid string resource id, because resources.getString
        // throws Resources.NotFoundException for an id that does not exist.
        binding.edtPhoneNumberWrapper.error = resources.getString(it.phoneNumberError)
        binding.edtPasswordWrapper.error = resources.getString(it.passwordError)
        binding.edtPasswordRepeatWrapper.error = resources.getString(it.confirmPasswordError)
        binding.btnSignup.isEnabled = it.submitButtonActive
        handleFailure(it.failure)
    }

    /**
     * A null failure, or a throwable that is not a SignupFailureException, shows nothing. A null
     * or empty message falls back to the generic error text in the dialog.
     */
    private fun handleFailure(failure: Event<out Throwable>?) {
        failure?.getContentIfNotHandled()?.let { throwable ->
            if (throwable is SignupFailureException) {
                showSingleActionDialog(
                    dialogTitle = "Đăng kí không thành công",
                    dialogMessage = if (throwable.message.isNullOrEmpty()) "Lỗi không xác định." else throwable.message.orEmpty(),
                    actionButtonText = "OK"
                )
            }
        }
    }
}
