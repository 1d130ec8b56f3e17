/*
 * Runs the forgot-password screen. Field edits and the submit button become events for the view
 * model. The screen redraws from the states and effects the view model sends back. Each rendered
 * state sets the field errors and whether the button is enabled, then checks for a reset failure
 * to show in a dialog. A success effect shows a confirmation dialog.
 */
package com.belleren.login.presenter.forgotpassword

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.belleren.common.domain.model.ResetPasswordFailureException
import com.belleren.common.presentation.Event
import com.belleren.common.presentation.base.fragments.BaseBindingFragment
import com.belleren.common.utils.showCommonDialog
import com.belleren.common.utils.showSingleActionDialog
import com.belleren.common.utils.textChanges
import com.belleren.login.R
import com.belleren.login.databinding.FragmentForgotPasswordBinding
import com.belleren.login.presenter.forgotpassword.mvi.ForgotPasswordEvent
import com.belleren.login.presenter.forgotpassword.mvi.ForgotPasswordViewEffect
import com.belleren.login.presenter.forgotpassword.mvi.ForgotPasswordViewState
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class ForgotPasswordFragment :
    Hilt_ForgotPasswordFragment<ForgotPasswordViewState, ForgotPasswordViewEffect, ForgotPasswordEvent, FragmentForgotPasswordBinding>() {
    override val viewModel: ForgotPasswordViewModel by viewModels()

    override fun getLayoutResId(): Int = R.layout.fragment_forgot_password

    override fun configUIComponents() {
        binding.viewModel = viewModel
        // Binds the layout's LiveData observation to the view's lifecycle rather than the
        // fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        initFormValidation()
        initClickListeners()
    }

    private fun initClickListeners() {
        // Every click sends the same event, and the view model decides whether a reset actually
        // runs.
        binding.btnForgotPasword.setOnClickListener {
            viewModel.processEvent(ForgotPasswordEvent.ResetPasswordBtnClicked)
        }
    }

    /**
     * Each field sends its latest text only after 200 ms without a further change, so quickly
     * typing 0912 sends a single PhoneNumberChanged("0912").
     */
    private fun initFormValidation() {
        binding.edtPhoneNumber.textChanges()
            .debounce(200)
            .drop(1)
            .onEach {
                viewModel.processEvent(ForgotPasswordEvent.PhoneNumberChanged(it.toString()))
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
        binding.edtPassword.textChanges()
            .debounce(200)
            .drop(1)
            .onEach {
                viewModel.processEvent(ForgotPasswordEvent.PasswordChanged(it.toString()))
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
        binding.edtPasswordRepeat.textChanges()
            .debounce(200)
            .drop(1)
            .onEach {
                viewModel.processEvent(ForgotPasswordEvent.ConfirmPasswordChanged(it.toString()))
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun registerObservers() {
        observeCommonMessages()
    }

    override fun reactToViewEffect(it: ForgotPasswordViewEffect) {
        when (it) {
            ForgotPasswordViewEffect.NotifyResetPasswordSuccessfully -> {
                showCommonDialog(
                    dialogTitle = "Khôi phục mật khẩu thành công",
                    dialogMessage = "Chúc mừng bạn đã khôi phục mật khẩu thành công. " +
                            "Acme Transport sẽ liên hệ với bạn trong thời gian sớm nhất để hoàn thành quá trình khôi phục. Xin cảm ơn!",
                    positiveButtonText = "OK"
                )
            }
            else -> {}
        }
    }

    override fun renderViewState(it: ForgotPasswordViewState) {
        binding.run {
            // Error texts come from resource ids held in the state and are set again on every
            // render.
            edtPhoneNumberWrapper.error = getString(it.phoneNumberError)
            edtPasswordWrapper.error = getString(it.passwordError)
            edtPasswordRepeatWrapper.error = getString(it.confirmPasswordError)
            btnForgotPasword.isEnabled = it.submitButtonActive
        }
        // Runs after the form fields are updated, so a failure dialog appears over the form as it
        // is now drawn.
        handleFailure(it.failure)
    }

    private fun handleFailure(failure: Event<Throwable>?) {
        // Only a ResetPasswordFailureException leads to a dialog, and a null failure or any other
        // content does nothing.
        when (val e = failure?.getContentIfNotHandled()) {
            is ResetPasswordFailureException -> {
                showSingleActionDialog(
                    dialogTitle = "Khôi phục mật khẩu thất bại",
                    dialogMessage = e.message.takeUnless { it.isNullOrEmpty() } ?: "Lỗi không xác định.",
                    actionButtonText = "OK"
                )
            }
        }
    }

    private fun observeCommonMessages() {
        // The base fragment shows the view model's common messages.
        super.registerObservers()
    }
}
