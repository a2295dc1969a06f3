package ir.norsabex.libs.calendar.ui

import android.app.Activity
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import ir.norsabex.libs.calendar.R
import ir.norsabex.libs.calendar.utils.getLocation
import ir.norsabex.libs.calendar.utils.qiblaDirection

/** The qibla compass: the qibla bearing of the location, and an arrow turned to it by the orientation sensors. */
class CompassScreen(activity: Activity) : SensorEventListener {
    private val sensors = activity.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    private val qibla = getLocation(activity)?.let { qiblaDirection(it) }
    private val gravity = FloatArray(3)
    private val magnetic = FloatArray(3)
    val info = TextView(activity).apply {
        gravity = Gravity.CENTER
        text = if (qibla == null) activity.getString(R.string.cal_no_location)
        else activity.getString(R.string.cal_qibla_direction, Math.round(qibla).toInt())
    }
    val arrow = TextView(activity).apply { text = "⬆"; textSize = 96f; gravity = Gravity.CENTER }
    val view = LinearLayout(activity).apply {
        orientation = LinearLayout.VERTICAL
        gravity = Gravity.CENTER
        addView(info)
        addView(arrow)
    }

    /** Starts following the device's orientation. */
    fun start() = listOf(Sensor.TYPE_ACCELEROMETER, Sensor.TYPE_MAGNETIC_FIELD).forEach { type ->
        sensors.getDefaultSensor(type)?.let { sensors.registerListener(this, it, SensorManager.SENSOR_DELAY_UI) }
    }

    /** Stops following the device's orientation. */
    fun stop() = sensors.unregisterListener(this)

    override fun onSensorChanged(event: SensorEvent) {
        if (event.sensor.type == Sensor.TYPE_ACCELEROMETER) event.values.copyInto(gravity, 0, 0, 3)
        else event.values.copyInto(magnetic, 0, 0, 3)
        val rotation = FloatArray(9)
        if (qibla == null || !SensorManager.getRotationMatrix(rotation, null, gravity, magnetic)) return
        val azimuth = Math.toDegrees(SensorManager.getOrientation(rotation, FloatArray(3))[0].toDouble())
        arrow.rotation = ((qibla - azimuth + 360) % 360).toFloat()
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) = Unit
}
