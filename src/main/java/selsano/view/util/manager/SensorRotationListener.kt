/*
 * Combines accelerometer and magnetometer readings into device pitch and roll in degrees and
 * writes them onto a VideoPlayerManager. gravity and geomagnetic are Ref holders passed in from
 * outside, so the latest reading of each sensor is kept between events. Angles are computed only
 * after both sensors have reported at least once.
 */
package selsano.view.util.manager

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import kotlin.jvm.internal.Ref

/**
 * Event that raises when device orientation changes
 */
class SensorRotationListener internal constructor(
    private var gravity: Ref.ObjectRef<FloatArray>,
    private var geomagnetic: Ref.ObjectRef<FloatArray>,
    private val manager: VideoPlayerManager
) : SensorEventListener {
    override fun onSensorChanged(event: SensorEvent?) {
        // Each event replaces the stored array for its sensor type, while the other sensor's last
        // reading is kept.
        if (event!!.sensor.type == Sensor.TYPE_ACCELEROMETER) gravity.element = event.values
        if (event.sensor.type == Sensor.TYPE_MAGNETIC_FIELD) geomagnetic.element = event.values

        if (gravity.element != null && geomagnetic.element != null) {
            var R = FloatArray(9)
            val I = FloatArray(9)
            // getRotationMatrix returns false when the readings give no usable matrix, for example
            // in free fall. In that case pitch and roll keep their previous values.
            val success = SensorManager.getRotationMatrix(R, I, gravity.element, geomagnetic.element)
            if (success) {
                val orientation = FloatArray(3)
                // getOrientation fills azimuth, pitch and roll in radians at indexes 0, 1 and 2;
                // azimuth is not used here.
                SensorManager.getOrientation(R, orientation)

                /**
                 * Değişen açı değerleri VideoPlayerManager'e gönderilir.
                 */
                manager.pitch = with(manager) { Math.toDegrees(orientation[1].toDouble()).round(2) }
                // Both angles are converted from radians before rounding, so a roll of π/2 becomes
                // 90.0.
                manager.roll = with(manager) { Math.toDegrees(orientation[2].toDouble()).round(2) }
            }
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}

}
