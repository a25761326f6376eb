package com.rentadex.refactor.lxui.main.study;

import android.net.Uri;

import androidx.annotation.Nullable;
import androidx.media3.common.C;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.TransferListener;

import java.io.IOException;
import java.util.List;
import java.util.Map;

//Custom data source to handle byte arrays
public class ByteArrayDataSource implements androidx.media3.datasource.DataSource {

    private byte[] data;
    private int readPosition = 0;

    /**
     * The array is held by reference, not copied. A null array makes read throw.
     */
    public ByteArrayDataSource(byte[] data) {
        this.data = data;
    }

    @Override
    public void addTransferListener(TransferListener transferListener) {
    }

    @Nullable
    @Override
    public Uri getUri() {
        return null;
    }

    @Override
    public long open(DataSpec dataSpec) throws IOException {
        // Reading starts at the position requested by the data spec
        readPosition = (int) dataSpec.position;
        return dataSpec.length != C.LENGTH_UNSET ? dataSpec.length : data.length - readPosition;
    }

    @Override
    public int read(byte[] buffer, int offset, int readLength) {
        // readPosition is only reset by open, so once the array is used up every later read
        // returns end of stream until the source is opened again.
        if (readPosition >= data.length) {
            return -1; // End of stream
        }
        int bytesRemaining = data.length - readPosition;
        // With 10 bytes left and readLength 4096, this copies 10 bytes and the next call returns
        // -1.
        int bytesToRead = Math.min(readLength, bytesRemaining);

        System.arraycopy(data, readPosition, buffer, offset, bytesToRead);
        readPosition += bytesToRead;
        return bytesToRead;
    }

    @Override
    public void close() throws IOException {
        // No resources to close for in-memory data
    }

    @Override
    public Map<String, List<String>> getResponseHeaders() {
        // Not applicable for in-memory byte arrays
        return DataSource.super.getResponseHeaders();
    }
}
