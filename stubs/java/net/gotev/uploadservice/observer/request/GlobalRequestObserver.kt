// Stand-in for net.gotev:uploadservice 4.x (not served): an observer of every upload of the process, and
// the callbacks it receives (on the main thread).
package net.gotev.uploadservice.observer.request

import android.app.Application
import android.content.Context
import net.gotev.uploadservice.UploadServiceConfig
import net.gotev.uploadservice.data.UploadInfo
import net.gotev.uploadservice.network.ServerResponse

class GlobalRequestObserver(application: Application, delegate: RequestObserverDelegate) {
    init {
        UploadServiceConfig.observers.add(delegate)
    }
}

interface RequestObserverDelegate {
    fun onProgress(context: Context, uploadInfo: UploadInfo)
    fun onSuccess(context: Context, uploadInfo: UploadInfo, serverResponse: ServerResponse)
    fun onError(context: Context, uploadInfo: UploadInfo, exception: Throwable)
    fun onCompleted(context: Context, uploadInfo: UploadInfo)
    fun onCompletedWhileNotObserving()
}
