// Stand-in for part of the Youdao audio SDK (com.youdao.audio), which no registry here serves: reads
// the PCM data of a WAV file after its 44-byte header.
package com.youdao.audio.wav;

import java.io.DataInputStream;
import java.io.FileInputStream;
import java.io.IOException;

public class WavFileReader {
    private static final int HEADER_SIZE = 44;

    private DataInputStream mInputStream;

    public boolean openFile(String filePath) throws IOException {
        if (mInputStream != null) {
            closeFile();
        }
        mInputStream = new DataInputStream(new FileInputStream(filePath));
        byte[] header = new byte[HEADER_SIZE];
        mInputStream.readFully(header);
        return header[0] == 'R' && header[1] == 'I' && header[2] == 'F' && header[3] == 'F';
    }

    /** Bytes read, or -1 at the end of the data or when no file is open. */
    public int readData(byte[] buffer, int offset, int count) {
        if (mInputStream == null) {
            return -1;
        }
        try {
            return mInputStream.read(buffer, offset, count);
        } catch (IOException e) {
            return -1;
        }
    }

    public void closeFile() throws IOException {
        if (mInputStream != null) {
            mInputStream.close();
            mInputStream = null;
        }
    }
}
