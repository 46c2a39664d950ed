package selsano.view.util.manager

import android.os.CountDownTimer

internal class VideoProgressTimer(private val time: Long, private val manager: VideoPlayerManager) :
    CountDownTimer(time, 1000) {

    override fun onTick(millisUntilFinished: Long) {
        /**
         * Her saniye oynatılan videonun yüzdelik oranı.
         */
        val currentPercent =
            (manager.player.currentPosition * 100 / manager.player.duration).toInt()

        /**
         * Videonun oynama oranı %25-%50-%75'i geçtiğinde event fırlatılır.
         * Event sadece 1 defa fırlatıldığı için mevcut ve önceki durum karşılaştırılır.
         */
        if (currentPercent in 25..99) {
            // Ticks arrive every second, so a band such as 25..49 is hit many times; comparing
            // with lastEventAction sends each milestone once per change. At 100 or more no
            // milestone is sent here.
            val eventAction = when (currentPercent) {
                in 25..49 -> GtmManager.VIDEO_EVENT_ACTION_25
                in 50..74 -> GtmManager.VIDEO_EVENT_ACTION_50
                in 75..99 -> GtmManager.VIDEO_EVENT_ACTION_75
                else -> ""
            }

            if (eventAction != manager.lastEventAction) {
                manager.logVms(eventAction)
                manager.lastEventAction = eventAction
            }
        }
    }

    override fun onFinish() {}
}
