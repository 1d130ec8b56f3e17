// Stand-in for the vendored camera module's capture screen (com.dalbera.demo.camerax, whose screens are
// missing), on CameraX: activity_camera hosts nav_camera_graph (photo, video and preview steps). The
// preview step answers RESULT_OK with the media's uri and MIME type; where no camera can be opened the
// screen answers RESULT_CANCELED.
package com.dalbera.demo.camerax

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.dalbera.demo.camerax.databinding.ActivityCameraBinding

class CameraActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivityCameraBinding.inflate(layoutInflater).root)
    }
}
