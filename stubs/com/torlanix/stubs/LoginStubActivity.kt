// Stand-in for the sign-in screen (a sign-in service is not rebuilt here).
// Its one button marks the user logged in and finishes with RESULT_OK; back cancels.
package com.torlanix.stubs

import android.app.Activity
import android.os.Bundle
import android.widget.Button
import com.torlanix.core.login.LoginStatusHelper

class LoginStubActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(Button(this).apply {
            text = "Log in"
            setOnClickListener {
                LoginStatusHelper.setLoggedIn(true)
                setResult(RESULT_OK)
                finish()
            }
        })
    }
}
