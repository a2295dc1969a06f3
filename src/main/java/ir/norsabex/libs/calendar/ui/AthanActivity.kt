package ir.norsabex.libs.calendar.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import ir.norsabex.libs.calendar.databinding.ActivityAthanBinding
import ir.norsabex.libs.calendar.utils.Prayer
import ir.norsabex.libs.calendar.utils.getLocation
import ir.norsabex.libs.calendar.utils.placeName
import ir.norsabex.libs.calendar.utils.scheduleAthans

/** The athan screen an enabled prayer time opens: the prayer's name and the place; a tap closes it. */
class AthanActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityAthanBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val prayer = Prayer.valueOf(intent.getStringExtra(PRAYER) ?: Prayer.DHUHR.name)
        binding.athanName.text = prayer.title
        binding.place.text = getLocation(this)?.let { placeName(it) } ?: ""
        binding.activityRoot.setOnClickListener { finish() }
        scheduleAthans(this)
    }

    companion object {
        const val PRAYER = "prayer"
    }
}
