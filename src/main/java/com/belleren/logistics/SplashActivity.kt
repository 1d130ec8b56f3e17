/*
 * Routes the app at launch: with no stored driver auth token it opens LoginActivity, otherwise
 * MainActivity. Either way it then calls finishAffinity, which closes the splash and any
 * activities below it in the task, so Back does not return here.
 */
package com.belleren.logistics

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.belleren.common.data.preferences.VicDriverSharePreferences
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity() {

    @Inject
    lateinit var pref: VicDriverSharePreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)


        // Only an empty token counts as logged out, so any non-empty value, even an expired one,
        // goes straight to MainActivity.
        if(pref.getDriverAuthToken().isEmpty()) {
            val mainIntent = Intent(this@SplashActivity, LoginActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            startActivity(mainIntent)
            finishAffinity()
        } else{
            val mainIntent = Intent(this@SplashActivity, MainActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            startActivity(mainIntent)
            finishAffinity()
        }
    }
}
