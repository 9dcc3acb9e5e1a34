// Stand-in for part of the Youdao ASR SDK (com.youdao.ydasr), which no registry here serves: the Gson
// adapter for a result field that the service sends either as an object or as a plain string.
package com.youdao.ydasr.asrengine.model

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/** Reads a string (such as "") where an object is expected as null; objects parse as usual. */
class StringAsNullTypeAdapter : TypeAdapterFactory {
    override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T> {
        val delegate = gson.getAdapter(type)
        return object : TypeAdapter<T>() {
            override fun write(out: JsonWriter, value: T?) {
                delegate.write(out, value)
            }

            override fun read(reader: JsonReader): T? {
                return when (reader.peek()) {
                    JsonToken.STRING -> {
                        reader.nextString()
                        null
                    }
                    JsonToken.NULL -> {
                        reader.nextNull()
                        null
                    }
                    else -> delegate.read(reader)
                }
            }
        }
    }
}
