package com.garvoro.request.download;

import java.io.File;

/**
 * 自定义下载进度回调接口
 */
public interface IDownloadListener {
    //下载成功
    void onDownloadSuccess(File file);

    //下载进度
    void onDownloading(int progress);

    //下载失败
    void onDownloadFailed();
}
