/*
 * A contract for turning one input value into one view-layer value.
 */
package com.belleren.common.presentation.model.mappers

interface UiMapper<in E, out V> {
    fun mapToView(input: E): V
}
