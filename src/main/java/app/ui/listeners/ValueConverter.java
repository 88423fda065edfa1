/*
 * One object fills three callback roles, and kind picks how apply behaves. Kind 1 reads a single
 * value from the first row of a query result. Every other kind serializes a ProtoMessage with the
 * shared writer from ProtoDefaults into an in-memory buffer.
 */
package app.ui.listeners;

import android.database.Cursor;

import androidx.activity.result.ActivityResultCallback;


import java.io.ByteArrayOutputStream;
import java.io.IOException;

import encoding.CursorColumns;
import encoding.Transformer;
import encoders.ProtoWriter;
import proto.ProtoDefaults;
import messages.ProtoMessage;
import persistence.RoomQueries;
import persistence.RoomQueries.CursorMapper;

/**
 * Callback for a boolean activity result; as a mapper, kind 1 reads a long from a cursor
 * and any other kind encodes a message to bytes.
 */
public final class ValueConverter implements ActivityResultCallback, CursorMapper, Transformer {
    public final int kind;

    public ValueConverter(int kind) {
        this.kind = kind;
    }
    @Override
    public final Object apply(Object value) {
        switch (kind) {
            case 1:
                Cursor query = (Cursor) value;
                CursorColumns cursorColumns = RoomQueries.columns;
                // moveToNext steps from the initial position to row 0, so only the first row is
                // read, and an empty cursor yields null; closing the cursor is left to the caller.
                if (query.moveToNext()) {
                    // getLong(0) reads the first column, and the value is returned boxed as a
                    // Long.
                    return query.getLong(0);
                }
                return null;
            default:
                ProtoMessage userToValue = (ProtoMessage) value;
                ProtoWriter wallpaperWriterPhotoApi = ProtoDefaults.writer;
                // The message is written into a growable in-memory buffer, whose contents are
                // returned as a new byte array.
                ByteArrayOutputStream b2 = new ByteArrayOutputStream();
                try {
                    wallpaperWriterPhotoApi.write(userToValue, b2);
                } catch (IOException e) {
                }
                return b2.toByteArray();
        }
    }

    @Override
    public final void onActivityResult(Object value) {
        Boolean user = (Boolean) value;

    }
}
