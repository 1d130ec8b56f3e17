/*
 * Like the single mapper, except that one input yields a list of view values.
 */
package com.belleren.common.presentation.model.mappers

interface UiSingleToListMapper<in E, out V> {
    fun mapToView(input: E): List<V>
}
