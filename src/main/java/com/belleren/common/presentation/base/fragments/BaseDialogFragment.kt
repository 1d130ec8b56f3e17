package com.belleren.common.presentation.base.fragments

import androidx.fragment.app.DialogFragment

/**
 * The app's plain dialog: it builds its own view.
 */
abstract class BaseDialogFragment : DialogFragment()
