/*
 * Shows an app update screen with the description and version from the UpdateBean passed to
 * Launcher.start. On confirm it requests write-storage permission, downloads the APK through the
 * system DownloadManager into the app's external downloads folder, then starts its install.
 * Progress is polled from coroutines on a scope owned by the activity, which update the loading
 * popup's title on the main thread and are cancelled in onDestroy. The canBack extra decides
 * whether back presses can leave the screen.
 */
package com.bridavo.doctor.ui.main

import android.annotation.SuppressLint
import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.View

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.StringUtils
import com.lxj.xpopup.XPopup
import com.bridavo.doctor.R
import com.bridavo.doctor.bean.login.UpdateBean
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityAppUpdateBinding
import com.bridavo.doctor.widget.TipDialogBuilder

import app.http.clickNoRepeat

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import java.io.File
import java.util.UUID

class AppUpdateActivity : BaseVBActivity<ActivityAppUpdateBinding>() {
    /**
     * Defaults to false when the extra is absent, which blocks leaving the screen by back press.
     */
    private val canBack: Boolean by lazy {
        intent.getBooleanExtra("canBack", false)
    }
    /**
     * Null when the extra is absent; startDownload then returns without doing anything.
     */
    private val updateBean: UpdateBean? by lazy {
        intent.getParcelableExtra("updateBean")
    }
    private val downloadManager: DownloadManager by lazy {
        getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
    }
    /**
     * A new random name for each activity instance, so a download never reuses an earlier file;
     * the install path in dismissAndRemoveApk must resolve to this same name in the same folder.
     */
    private val apkFileName = "doctor-${UUID.randomUUID()}.apk"
    private val scope by lazy {
        CoroutineScope(Job())
    }
    private val loadingPopup3 by lazy {
        XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asLoading("正在下载中,请稍后...")
    }

    private fun dismissAndRemoveApk() {
        try {
            loadingPopup3.dismiss()
            // Starts installing the APK that startDownload saved; the path is built separately and
            // must match the DIRECTORY_DOWNLOADS destination set there.
            AppUtils.installApp(PathUtils.getExternalAppDownloadPath() + File.separator + apkFileName)
        } catch (ex: Exception) {
        }
    }

    private fun startDownload() {
        // A null URL, or one that fails the URL check, returns without showing the popup or
        // enqueueing anything.
        val url = updateBean?.url ?: return
        if (RegexUtils.isURL(url)) {
            loadingPopup3.show()
            val request = DownloadManager.Request(Uri.parse(url))
            request.setAllowedNetworkTypes(
                DownloadManager.Request.NETWORK_WIFI
                        or DownloadManager.Request.NETWORK_MOBILE
            )
            request.setAllowedOverRoaming(true)
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            request.setDestinationInExternalFilesDir(
                this, Environment.DIRECTORY_DOWNLOADS,
                apkFileName
            )
            // enqueue returns at once with an id, and trackProgress follows the download by that
            // id.
            val downloadId = downloadManager.enqueue(request)
            trackProgress(downloadId)
        }
    }

    // Polls the download every second until it has finished.
    @SuppressLint("Range")
    private fun trackProgress(downloadId: Long) {
        try {
            // Each poll runs in its own coroutine on scope, and calling trackProgress again
            // launches the next one, so cancelling scope stops the chain.
            scope.launch(Dispatchers.IO) {
                val query = DownloadManager.Query()
                query.setFilterById(downloadId)
                val cursor = downloadManager.query(query)
                if (cursor.moveToFirst()) {
                    val id = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_ID))
                    val status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))
                    val path = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));
                    val soFar = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR))
                    val total = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES)).toDouble()
                    // For example, 512 of 2048 bytes gives 25.0, shown as "25%" after toInt
                    // truncates.
                    val progress = (soFar / total * 100)
                    cursor.close()
                    withContext(Dispatchers.Main) {
                        loadingPopup3.setTitle("已下载${(progress).toInt()}%,请稍后...")
                    }
                    // A failed download closes the popup; every other status except successful
                    // schedules another poll one second later.
                    if (status == DownloadManager.STATUS_FAILED) {
                        withContext(Dispatchers.Main) {
                            loadingPopup3.dismiss()
                        }
                    } else if (status != DownloadManager.STATUS_SUCCESSFUL) {
                        delay(1000)
                        trackProgress(downloadId)
                    } else {
                        // On success it waits two seconds, then dismisses the popup and starts the
                        // install on the main thread.
                        delay(2000)
                        withContext(Dispatchers.Main) {
                            dismissAndRemoveApk()
                        }
                    }
                } else {
                    // With no row for this id, polling stops and the loading popup closes.
                    cursor.close()
                    withContext(Dispatchers.Main) {
                        loadingPopup3.dismiss()
                    }
                }
            }
        } catch (ex: Exception) {
        }
    }

    private fun requestStoragePermission() {
        // Only a granted permission starts the download.
        PermissionUtils.permission("android.permission.WRITE_EXTERNAL_STORAGE").callback(object :
            PermissionUtils.SimpleCallback {
            override fun onGranted() {
                startDownload()
            }

            override fun onDenied() {
                // On denial a dialog explains the storage permission, and its listener opens the
                // app's settings page.
                TipDialogBuilder.create(this@AppUpdateActivity, true)
                    .setTitle(
                        String.format(
                            "“%s”想访问您的%s",
                            AppUtils.getAppName(),
                            "SD卡存储"
                        )
                    )
                    .setContent(StringUtils.getString(R.string.permission_write_denied_tips))
                    .setListener { PermissionUtils.launchAppDetailsSettings() }
                    .show()
            }
        }).request()
    }

    override fun onDestroy() {
        // Cancelling before super stops any pending poll, so no coroutine touches the popup after
        // the activity is gone.
        scope.cancel()
        super.onDestroy()
    }

    override fun onBackPressed() {
        // When canBack is false the back press is ignored, so the user cannot leave this screen
        // that way.
        if (canBack) {
            super.onBackPressed()
        }
    }

    companion object Launcher {
        @JvmStatic
        fun start(activity: Activity?, updateBean: UpdateBean?, canBack: Boolean? = false) {
            // A null activity starts nothing; a null updateBean or canBack leaves that extra
            // unset, so the lazy fields fall back to null and false.
            activity?.let {
                val intent = Intent(activity, AppUpdateActivity::class.java)
                updateBean?.let { intent.putExtra("updateBean", it) }
                canBack?.let { intent.putExtra("canBack", it) }
                activity.startActivity(intent)
            }
        }
    }

    override fun initData2(savedInstanceState: Bundle?) {
        with(binding) {
            titleBarView.getLeftTextView().visibility = if (canBack) View.VISIBLE else View.GONE
            // Routes the title bar button through onBackPressed so it obeys the same canBack rule.
            titleBarView.onLeftBtnClickListener = { onBackPressed() }
            tvContent.text = this@AppUpdateActivity.updateBean?.description
            tvVersionCode.text = "版本号：${this@AppUpdateActivity.updateBean?.version}"
        }
    }

    override fun initObserver() {
        super.initObserver()
        // Confirming starts the chain of permission request, download, progress polling and
        // install.
        clickNoRepeat(binding.tvConfirm) {
            requestStoragePermission()
        }
    }
}
