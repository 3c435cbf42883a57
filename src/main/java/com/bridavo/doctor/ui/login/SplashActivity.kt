/*
 * Decides where the app goes on launch from the organisation saved in EventTracker: with no saved
 * organisation it opens login, with an "assistant" organisation it starts IM and opens the
 * assistant conversation, and otherwise it opens the main screen. It then finishes itself.
 */
package com.bridavo.doctor.ui.login

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.util.EventTracker
import app.AppInitializer
import com.blankj.utilcode.util.ActivityUtils
import com.bridavo.doctor.ui.assistant.AssistantConversationActivity
import com.bridavo.doctor.ui.main.MainActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking

/**
 * 启动页（闪屏页）
 */
class SplashActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A launch that only brings an existing task to the front closes this screen at once, so
        // it never routes a second time.
        if ((intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish() // 防止重复启动 Activity
            return
        }
        startLogin()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
    }

    private fun startLogin() {
        // runBlocking runs on the main thread inside onCreate, so in the assistant branch the 200
        // ms delay holds the UI thread.
        runBlocking {
            // runCatching catches any exception; on failure the login screen opens and this
            // activity closes.
            runCatching {
                val last = EventTracker.INSTANCE.multiOrgInfo
                if (last == null) {
                    ActivityUtils.startActivity(LoginActivity::class.java)
                } else {
                    // Any doctorType other than "assistant", including null, takes the
                    // MainActivity path.
                    when (last.doctorType) {
                        "assistant" -> {
                            AppInitializer.initIm() // 初始化 IM
                            delay(200)
                            AssistantConversationActivity.start(
                                this@SplashActivity,
                                last.doctorType
                            )
                        }

                        else -> {
                            ActivityUtils.startActivity(MainActivity::class.java)
                        }
                    }
                }
                finish()
            }.onFailure {
                ActivityUtils.startActivity(LoginActivity::class.java)
                finish()
            }
        }
    }
}
