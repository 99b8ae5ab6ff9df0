/*
 * Downloads a URL through the Retrofit UrlDownload interface and streams the body into a file,
 * reporting progress, success and failure to an IDownloadListener. The request runs on the IO
 * scheduler, and writeFile runs there too inside doOnNext. As a result, the listener's
 * onDownloading, onDownloadSuccess and write-failure calls happen off the main thread, and only
 * onError reaches the main thread. The synchronized modifier covers only setting up the
 * subscription, not the later write.
 */
package com.garvoro.request.download;

import com.garvoro.request.RetrofitServiceManager;
import com.garvoro.util.LogUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.ResponseBody;

/**
 * 下载类
 */
public class Download {
    private static final String TAG = "Download";

    public synchronized static void download(String url, String dir, String fileName, IDownloadListener listener){
        RetrofitServiceManager.getInstance()
                .createApi(UrlDownload.class)
                .download(url)
                .subscribeOn(Schedulers.io())//在IO线程进行网络请求
                .observeOn(Schedulers.io())//回到IO线程处理数据
                .doOnNext(body -> writeFile(body, dir, fileName, listener))
                .observeOn(AndroidSchedulers.mainThread())//回到主线程处理请求结果
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Reached when the request itself fails, and onDownloadFailed then runs on
                        // the main thread.
                        LogUtils.e(TAG, "onError: " + e);
                        if (listener != null) {
                            listener.onDownloadFailed();
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    private static void writeFile(ResponseBody body, String dir, String fileName, IDownloadListener listener) {
        InputStream is = null;
        byte[] buf = new byte[2048];
        int len = 0;
        FileOutputStream fos = null;
        try{
            is = body.byteStream();
            // Read from the response, this is -1 when the server sends no length.
            long total = body.contentLength();
            // The directory must already exist, because FileOutputStream would throw and the catch
            // below reports that as a failure.
            File file = new File(dir + "/" + fileName);
            LogUtils.e(TAG,"onResponse: file = "+file.toString());

            long sum = 0;
            fos = new FileOutputStream(file);
            while ((len = is.read(buf)) != -1) {
                fos.write(buf, 0, len);
                sum += len;
                // 下载中
                if(listener != null){
                    // This is the percentage of bytes written so far. For example, 51200 of 204800
                    // bytes gives 0.25 * 100 = 25. It is reported once per read of up to 2048
                    // bytes.
                    listener.onDownloading((int) (sum * 1.0f / total * 100));
                }
            }
            fos.flush();
            // 下载完成
            if(listener != null){
                listener.onDownloadSuccess(file);
            }
        } catch (Exception e){
            // Any error while opening, reading or writing is logged and turned into
            // onDownloadFailed, so the observable still completes normally.
            LogUtils.d(TAG, "writeFile: " + e);
            if(listener != null){
                listener.onDownloadFailed();
            }
        } finally {
            // Each stream is closed in its own try, so a failure closing the input still lets the
            // output close.
            try{
                if (is != null) is.close();
            }catch (IOException e2){
            }
            try{
                if (fos != null) fos.close();
            }catch (IOException e3){
            }
        }
    }
}
