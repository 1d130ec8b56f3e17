package com.belleren.logistics

import com.belleren.common.utils.UiText
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ResourcesTest {
    @Test
    fun committedIdResolvesToCompiledString() {
        val context = RuntimeEnvironment.getApplication()
        assertEquals("VIC Driver", UiText.StringResource(R.string.app_name).asString(context))
    }
}
