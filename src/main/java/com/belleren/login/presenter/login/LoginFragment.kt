/*
 * Runs the login screen: debounced text edits and button clicks become LoginEvents sent to
 * LoginViewModel, and the view model's output comes back two ways. Each LoginViewState sets the
 * field errors, the login button's enabled flag and any failure dialog. A LoginViewEffect starts
 * the main activity. Flows and the layout binding are tied to the view lifecycle, so they stop
 * when the view is destroyed.
 */
package com.belleren.login.presenter.login

import android.content.Intent
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.belleren.common.domain.model.LoginFailureException
import com.belleren.common.presentation.Event
import com.belleren.common.utils.showSingleActionDialog
import com.belleren.common.utils.textChanges
import com.belleren.login.R
import com.belleren.login.databinding.FragmentLoginBinding
import com.belleren.login.presenter.login.mvi.LoginEvent
import com.belleren.login.presenter.login.mvi.LoginViewEffect
import com.belleren.login.presenter.login.mvi.LoginViewState
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class LoginFragment : Hilt_LoginFragment<LoginViewState, LoginViewEffect, LoginEvent, FragmentLoginBinding>() {

    override val viewModel: LoginViewModel by viewModels()

    override fun getLayoutResId(): Int {
        return R.layout.fragment_login
    }

    override fun configUIComponents() {
        //init UI components
        binding.viewModel = viewModel
        // Lets the layout's data bindings observe and update within the view's lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner

        // add validation
        initFormValidation()

        initClickListeners()
    }

    /**
     * Each field sends a value only after 200 ms with no further change, so typing "0912" quickly
     * yields one event. drop(1) discards the first debounced value. Collection runs in the view
     * lifecycle scope and is cancelled with the view.
     */
    private fun initFormValidation() {
        // forward debounced input changes, skipping the initial emission
        binding.edtPhoneNumber.textChanges()
            .debounce(200L)
            .drop(1)
            .onEach { text ->
                viewModel.processEvent(LoginEvent.PhoneNumberChanged(text!!.toString()))
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        binding.edtPassword.textChanges()
            .debounce(200L)
            .drop(1)
            .onEach { text ->
                viewModel.processEvent(LoginEvent.PasswordChanged(text!!.toString()))
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        binding.edtReferenceCode.textChanges()
            .debounce(200L)
            .drop(1)
            .onEach { text ->
                viewModel.processEvent(LoginEvent.ReferenceCodeChanged(text!!.toString()))
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun initClickListeners() {
        binding.btnLogin.setOnClickListener {
            // Only reports the click; the view model decides whether and how to log in.
            viewModel.processEvent(LoginEvent.LoginButtonClicked)
        }

        binding.btnGotoSignup.setOnClickListener {
            findNavController().navigate(R.id.action_loginFragment_to_signupFragment)
        }

        binding.btnForgotPasword.setOnClickListener {
            findNavController().navigate(R.id.action_loginFragment_to_forgotPasswordFragment)
        }
    }

    override fun registerObservers() {
        observeCommonMessages()
    }

    /**
     * Only one effect type is handled here; it ends the login flow.
     */
    override fun reactToViewEffect(it: LoginViewEffect) {
        when (it) {
            is LoginViewEffect.LoginSuccessAndNavigateToMainScreen -> {
                navigateToMainActivity()
            }
        }
    }

    private fun navigateToMainActivity() {
        try {
            // Builds the class name from the package with every ".dev" removed, e.g. "com.app.dev"
            // gives "com.app.MainActivity".
            val intent = Intent()
            // the main activity lives in the base package, without the ".dev" suffix
            intent.setClassName(
                requireContext(),
                requireActivity().packageName.replace(".dev", "") + ".MainActivity"
            )
            startActivity(intent)
            // Finishes this activity and those below it in the task, so Back cannot return to
            // login.
            requireActivity().finishAffinity()
        } catch (e: Exception) {
            // Any exception from the lookup or start, such as a missing activity, shows a dialog
            // instead of crashing.
            showSingleActionDialog("Lỗi khi điều hướng", "${e.message ?: "N/A"}", "OK")
        }
    }

    override fun renderViewState(it: LoginViewState) {
        // The state holds string resource ids, which are resolved to text here.
        binding.edtPhoneNumberWrapper.error = resources.getString(it.phoneNumberError)
        binding.edtPasswordWrapper.error = resources.getString(it.passwordError)

        binding.btnLogin.isEnabled = it.submitBtnActive

        handleFailure(it.failure)
    }

    private fun handleFailure(failure: Event<out Throwable>?) {
        // A dialog appears only when failure is non-null and getContentIfNotHandled returns
        // content.
        failure?.getContentIfNotHandled()?.let { ex: Throwable ->
            when (ex) {
                is LoginFailureException -> {
                    showSingleActionDialog(
                        "Đăng nhập thất bại",
                        "${if (ex.message.isNullOrEmpty()) "Lỗi không xác định." else ex.message!!}",
                        "OK"
                    )
                }

                else -> {
                    showSingleActionDialog("Lỗi khi đăng nhập", "${ex.message ?: "N/A"}", "OK")
                }
            }
        }
    }

    /**
     * The registerObservers override calls this, which calls the base version, so the base class's
     * observers are still registered.
     */
    private fun observeCommonMessages() {
        // The base fragment shows the view model's common messages.
        super.registerObservers()
    }
}
