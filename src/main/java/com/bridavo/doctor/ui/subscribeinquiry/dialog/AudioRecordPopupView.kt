/*
 * Records microphone audio in a centered popup, streams it to a SparkChain real-time recognizer
 * (RTASR) and shows the recognized text live. The record button toggles. Starting creates a fresh
 * RTASR, starts AudioRecordUtil and begins a once-per-second main-thread timer. Stopping tears
 * these down, reports the duration and merged text through resultCallback, then dismisses.
 * Recognizer results are merged into recognizedText with overlap removed before being posted to
 * the view. isRecording gates the audio listener, the timer and both teardown paths.
 */
package com.bridavo.doctor.ui.subscribeinquiry.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.View
import com.iflytek.sparkchain.core.asr.RegionType
import com.iflytek.sparkchain.core.rtasr.RTASR
import com.iflytek.sparkchain.core.rtasr.RTASRCallbacks
import com.lxj.xpopup.core.CenterPopupView
import com.bridavo.doctor.R
import com.bridavo.doctor.databinding.PopupAudioRecordBinding
import app.http.setOnClickDebouncedListener
import app.util.AudioRecordUtil

@SuppressLint("ViewConstructor")
class AudioRecordPopupView(
    context: Context,
    private val resultCallback: ((durationMs: Long, text: String) -> Unit)?
) : CenterPopupView(context) {

    // -------- UI 绑定 --------
    private val viewBinding by lazy { PopupAudioRecordBinding.bind(popupImplView) }

    // -------- 音频相关 --------
    private val audioRecorder = AudioRecordUtil()
    /**
     * A new instance is created for each session and nulled on stop, so audio chunks arriving
     * afterwards go nowhere.
     */
    private var rtasr: RTASR? = null
    private var isRecording = false
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Changes only through mergeText in onResult and is not reset when a session starts.
     */
    private var recognizedText = ""

    // -------- 时间相关 --------
    private var recordStartTime: Long = 0L
    private var elapsedTime: Long = 0L
    /**
     * 1,800,000 ms, displayed as "30:00".
     */
    private val maxDurationMillis = 30 * 60 * 1000L  // 最大30分钟

    /**
     * Reschedules itself while isRecording is true. Once the flag is false, the next run stops the
     * chain even if it was not removed.
     */
    private val timerTask = object : Runnable {
        override fun run() {
            if (isRecording) {
                elapsedTime = System.currentTimeMillis() - recordStartTime
                updateDurationText()
                mainHandler.postDelayed(this, 1000L)
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        setupAudioCallbacks()
        setupRecordButton()
    }

    override fun getImplLayoutId() = R.layout.popup_audio_record

    // -------- 初始化音频回调 --------
    private fun setupAudioCallbacks() {
        audioRecorder.setDataListener(object : AudioRecordUtil.AudioDataListener {
            override fun onAudioData(data: ByteArray, size: Int) {
                if (size > 0 && isRecording) {
                    // copyOf(size) hands the recognizer exactly the bytes read.
                    rtasr?.write(data.copyOf(size))
                }
            }
        })

        audioRecorder.setLevelListener(object : AudioRecordUtil.AudioLevelListener {
            override fun onLevel(db: Int) {}
            override fun onPercent(percent: Int) {
                // Posted through mainHandler so the waveform view is touched on the main thread.
                mainHandler.post { viewBinding.waveformView.setAmplitude(percent) }
            }
        })
    }

    // -------- 录音按钮点击 --------
    private fun setupRecordButton() {
        viewBinding.apply {
            arrayOf<View>(ivClose, tvRecordBtn).setOnClickDebouncedListener { view ->
                if (view == ivClose) {
                    dismiss()
                } else if (view == tvRecordBtn) {
                    if (isRecording) stopRecording() else {
                        startRecording()
                        // Re-checked because startRecording returns early when the recorder fails.
                        // In that case the close button stays visible and the icon is unchanged.
                        if (isRecording) {
                            ivClose.visibility=View.GONE
                            tvRecordBtn.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_audio_pause, 0, 0, 0)
                        }
                    }
                }
            }
        }
    }

    // -------- 开始录音 --------
    private fun startRecording() {
        rtasr = createRtasr()

        val started = audioRecorder.startRecording()
        // On failure isRecording stays false, so the timer and UI changes below never happen.
        if (!started) return

        isRecording = true
        recordStartTime = System.currentTimeMillis()
        elapsedTime = 0L

        viewBinding.apply {
            tvStatus.text = "记录中"
            tvStatus.setTextColor(Color.parseColor("#014493"))
            tvRecordBtn.text = "停止录音"
            waveformView.apply {
                setBarColor(Color.parseColor("#014493"))
                startAnimating()
            }
        }

        // The first tick runs on the next main-loop turn and shows 00:00.
        mainHandler.post(timerTask)
        // start is called on a separate thread rather than the main thread.
        Thread { rtasr?.start("12345") }.start()

    }

    // -------- 停止录音 --------
    private fun stopRecording() {
        // The guard allows both the button and the max-duration check to call this without double
        // teardown or a second callback.
        if (!isRecording) return
        isRecording = false

        audioRecorder.stopRecording()
        rtasr?.stop()
        // Nulling makes the data listener's rtasr?.write skip any late chunks.
        rtasr = null

        mainHandler.removeCallbacks(timerTask)
        viewBinding.waveformView.stopAnimating()

        // Measured directly at stop because elapsedTime can lag by up to a second.
        val duration = System.currentTimeMillis() - recordStartTime

        // 回调结果给外部
        resultCallback?.invoke(duration, recognizedText)
        // Dismissing leads to onDestroy. isRecording is already false by then, so only the timer
        // removal there has any effect.
        dismiss()
    }

    //设置讯飞语音
    private  fun  createRtasr():RTASR {
        val rtasr = RTASR("", RegionType.CN_LLM_TYPE)
        rtasr.setParams("lang", "autodialect") // 自动识别（含方言）
        // The recognizer is told the audio is 16-bit little-endian PCM at 16000 Hz.
        rtasr.setParams("audio_encode", "pcm_s16le")
        rtasr.setParams("samplerate", "16000")
        rtasr.registerCallbacks(rtasrCallbacks)
        return  rtasr
    }

    private val rtasrCallbacks = object : RTASRCallbacks {
        override fun onResult(t: RTASR.RtAsrResult?, usrContext: Any?) {
            t ?: return
            val partialText = t.data ?: return
            // Null results or blank text leave recognizedText unchanged.
            if (partialText.isBlank()) return

            val merged = mergeText(recognizedText, partialText)
            recognizedText = merged

            val tvInput = viewBinding.tvInput
            // recognizedText is updated on the callback's thread, while the view writes are
            // posted.
            post {
                viewBinding.flInputRoot.visibility =
                    if (merged.isNotBlank()) View.VISIBLE else View.GONE
                tvInput.text = merged
            }
        }

        override fun onError(error: RTASR.RtAsrError?, usrContext: Any?) {
            mainHandler.post {
                // 出错可提示
            }
        }
    }


    /**
     * 拼接两段文本，去除重叠部分（忽略标点、空格等，仅匹配有效字符）
     */
    private fun mergeText(previous: String, current: String): String {
        if (previous.isBlank()) return current
        if (current.isBlank()) return previous

        // 过滤掉所有非字母数字和中文的字符，仅保留有效识别字符
        val prevFiltered = filterSpeechChars(previous)
        val currFiltered = filterSpeechChars(current)

        // When either side has no speech characters there is nothing to align, so the texts are
        // simply concatenated.
        if (prevFiltered.isEmpty() || currFiltered.isEmpty()) return previous + current

        // 寻找最长后缀匹配的前缀
        var maxMatchLen = 0
        // Keeps the largest overlap. For example, previous "你好，今天" and current "今天天气" filter to
        // "你好今天" and "今天天气". Only length 2 matches ("今天"), so "天气" is appended, giving "你好，今天天气".
        for (len in 1..minOf(prevFiltered.length, currFiltered.length)) {
            val prevSuffix = prevFiltered.substring(prevFiltered.length - len)
            val currPrefix = currFiltered.substring(0, len)
            if (prevSuffix == currPrefix) {
                maxMatchLen = len
            }
        }

        return if (maxMatchLen == 0) {
            previous + current
        } else {
            // 从 current 中去掉前 maxMatchLen 个有效字符（保留原始格式）
            val skippedCurrent = skipRecognizedChars(current, maxMatchLen)
            previous + skippedCurrent
        }
    }

    /**
     * 过滤字符串，仅保留字母、数字和中文字符
     */
    private fun filterSpeechChars(text: String): String {
        // Must keep the same rule as isSpeechChar, because the overlap length counted here is
        // applied to the unfiltered text.
        return text.filter { it.isLetterOrDigit() || it.code in 0x4E00..0x9FFF }
    }

    /**
     * 判断字符是否为需要匹配的有效识别字符（字母、数字、中文）
     */
    private fun isSpeechChar(c: Char): Boolean {
        return c.isLetterOrDigit() || c.code in 0x4E00..0x9FFF
    }

    /**
     * 在原始文本中，跳过前 skipCount 个有效识别字符，返回剩余部分（保留原始标点和空格）
     */
    private fun skipRecognizedChars(text: String, skipCount: Int): String {
        if (skipCount <= 0) return text
        var count = 0
        var startIndex = 0
        // For ("今天，天气", 2), the second speech char is at index 1. Index 2 "，" is skipped, and the
        // result is "天气".
        for ((i, c) in text.withIndex()) {
            if (isSpeechChar(c)) {
                count++
                if (count >= skipCount) {
                    // 找到第 skipCount 个有效字符后，继续跳过紧跟其后的非有效字符（标点、空格等）
                    startIndex = i + 1
                    while (startIndex < text.length && !isSpeechChar(text[startIndex])) {
                        startIndex++
                    }
                    return text.substring(startIndex)
                }
            }
        }
        // Reached only when the text holds fewer than skipCount speech characters.
        return ""
    }

    // -------- 时间更新 --------
    private fun updateDurationText() {
        // For example, 75,400 ms becomes 75 s, shown as "时长：01:15 / 30:00".
        val currentSec   = elapsedTime / 1000
        val maxSec       = maxDurationMillis / 1000
        val currentMin   = currentSec / 60
        val currentRem   = currentSec % 60
        val maxMin       = maxSec     / 60
        val maxRem       = maxSec     % 60

        viewBinding.tvDuration.text = String.format(
            "时长：%02d:%02d / %02d:%02d",
            currentMin, currentRem, maxMin, maxRem
        )

        // Checked only on timer ticks, so a recording can run up to about a second past the limit.
        if (elapsedTime >= maxDurationMillis) stopRecording()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the self-rescheduling timer whichever way the popup closes.
        mainHandler.removeCallbacks(timerTask)

        // Releases the recorder and recognizer when the popup is destroyed mid-recording.
        // resultCallback is not invoked on this path.
        if (isRecording) {
            audioRecorder.stopRecording()
            rtasr?.stop()
            rtasr = null
            isRecording = false
        }
    }
}
