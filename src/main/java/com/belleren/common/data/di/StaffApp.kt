/*
 * Qualifier that marks the staff-role client, Retrofit builder and API bindings.
 */
package com.belleren.common.data.di

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class StaffApp
