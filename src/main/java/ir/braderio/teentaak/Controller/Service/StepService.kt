/*
 * Registers for step-detector events in onCreate, counts each one in stepCount, and pushes the new
 * total to the single registered UpdateUiCallBack. A screen binds, takes the service from
 * StepBinder and calls registerCallback. The count lives only in this instance, so a new instance
 * starts again at 0.
 */
package ir.braderio.teentaak.Controller.Service

import android.app.Service
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Binder
import android.os.IBinder

/** Counts the steps reported by the step-detector sensor while it runs, and tells the bound screen. */
class StepService : Service(), SensorEventListener {
    var stepCount = 0
        private set
    private var callback: UpdateUiCallBack? = null
    private var sensorManager: SensorManager? = null

    /** Gives the bound screen this service. */
    inner class StepBinder : Binder() {
        val service: StepService get() = this@StepService
    }

    override fun onCreate() {
        super.onCreate()
        sensorManager = getSystemService(SENSOR_SERVICE) as SensorManager
        // On a device with no step detector nothing is registered, and the count stays 0.
        sensorManager?.getDefaultSensor(Sensor.TYPE_STEP_DETECTOR)?.let {
            sensorManager?.registerListener(this, it, SensorManager.SENSOR_DELAY_NORMAL)
        }
    }

    override fun onBind(intent: Intent): IBinder = StepBinder()

    /**
     * START_STICKY asks the system to restart the service after it is killed, and the restarted
     * service counts from 0.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int) = START_STICKY

    fun registerCallback(callback: UpdateUiCallBack) {
        this.callback = callback
    }

    override fun onSensorChanged(event: SensorEvent) {
        if (event.sensor.type != Sensor.TYPE_STEP_DETECTOR) return
        stepCount++
        callback?.updateUi(stepCount)
    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {}

    override fun onDestroy() {
        // Stops sensor delivery and drops the screen's callback, so the service no longer holds a
        // reference to it.
        sensorManager?.unregisterListener(this)
        callback = null
        super.onDestroy()
    }
}
