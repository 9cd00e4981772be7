/*
 * Text-change callback that overwrites the shared password state with each new value, as typed.
 */
package com.proxy.smartforwarder

import androidx.compose.runtime.MutableState

class PasswordChangeAction(
    private val password: MutableState<String>,
) : (String) -> Unit {
    override operator fun invoke(it: String) {
        password.value = it
    }
}
