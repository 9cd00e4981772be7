package com.proxy.smartforwarder

import androidx.compose.runtime.MutableState

/**
 * Text-change callback that overwrites the shared username state with each new value, as typed.
 */
class UsernameChangeAction(
    private val username: MutableState<String>,
) : (String) -> Unit {
    override operator fun invoke(it: String) {
        username.value = it
    }
}
