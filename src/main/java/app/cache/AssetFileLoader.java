/*
 * Holds what is needed to read one cache asset: a name, a target File, an Executor, a LoadCallback
 * and key bytes picked by the running API level. openAssetStream opens an asset and reports
 * compressed-asset failures to the callback. dispatchResult wraps a result and status in a
 * ResultRunnable and runs it on the executor, so delivery happens on the executor's thread.
 */
package app.cache;

import android.content.res.AssetManager;
import android.os.Build;

import app.cache.util.ResultRunnable;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Serializable;
import java.util.concurrent.Executor;

public final class AssetFileLoader {
    public CacheEntry[] entries;
    public byte[] payload;
    public final String assetName;
    public final Executor executor;
    public final File file;
    public final LoadCallback callback;
    public boolean loaded = false;
    public final byte[] keyBytes;

    public AssetFileLoader(AssetManager manager, Executor executor, LoadCallback callback, String assetName, File file) {
        this.executor = executor;
        this.callback = callback;
        this.assetName = assetName;
        this.file = file;
        byte[] keyBytes = null;
        // Only API levels 26..34 have a matching byte set; anything else stays null.
        switch (Build.VERSION.SDK_INT) {
            case 26:
                keyBytes = CacheKeys.BYTES_API_26;
                break;
            case 27:
                keyBytes = CacheKeys.BYTES_API_27;
                break;
            case 28:
            case 29:
            case 30:
                keyBytes = CacheKeys.BYTES_API_28;
                break;
            case 31:
            case 32:
            case 33:
            case 34:
                keyBytes = CacheKeys.BYTES_API_31;
                break;
        }
        this.keyBytes = keyBytes;

    }

    /**
     * Returns null instead of throwing when the asset cannot be opened; IOExceptions other than
     * FileNotFoundException still reach the caller.
     */
    public final FileInputStream openAssetStream(AssetManager manager, String fileName) throws IOException {
        FileInputStream inputStream;
        try {
            inputStream = manager.openFd(fileName).createInputStream();

        } catch (FileNotFoundException exception) {
            // AssetManager.openFd cannot open an asset stored compressed, and its
            // FileNotFoundException message then mentions this. Only that case calls onError; a
            // plainly missing asset just yields null.
            String messageString = exception.getMessage();
            if (messageString != null && messageString.contains("compressed")) {
                callback.onError();
            }
            inputStream = null;
        }
        return inputStream;
    }

    public final void dispatchResult(Serializable result, int status) {
        // The runnable is given this loader, so its callback and fields are reachable when the
        // executor runs it.
        executor.execute(new ResultRunnable(this, status, result, 6));
    }
}
