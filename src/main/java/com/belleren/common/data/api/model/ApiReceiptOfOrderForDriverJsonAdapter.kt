/*
 * Converts between JSON objects and ApiReceiptOfOrderForDriver with Moshi, mapping 27 keys to
 * properties. fromJson matches each key by index against a fixed options table, decodes the value
 * with one of three delegate adapters and keeps it in a local. Once the object closes, it builds
 * the result through the primary constructor, or, when the receipt key was absent, through a
 * cached Kotlin defaults constructor found by reflection. toJson writes the same 27 keys in table
 * order from the object's properties. The delegate adapters and the cached constructor are the
 * only state, and every call shares them.
 */
package com.belleren.common.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Needs the Moshi instance only during construction, to resolve the delegate adapters; after that
 * one instance serves any number of reads and writes.
 */
class ApiReceiptOfOrderForDriverJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiReceiptOfOrderForDriver>() {

    /**
     * The position of each name is the index selectName returns, so this list and the when
     * branches in fromJson must stay in the same order, and inserting a key shifts every later
     * index; for example "note" sits at 20 and lands in note.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("receipt",
        "nld_phone", "nld_name", "driver_id_full_name", "tk_name", "tk_number", "tk_bank", "ng_date_time",
        "gh_date_time", "ng_date_time_2", "gh_date_time_2", "ng_date_time_3", "gh_date_time_3",
        "ng_date_time_4", "gh_date_time_4", "ng_date_time_5", "gh_date_time_5",
        "weight_unit", "price_unit", "total", "note",
        "received", "waitingConfirm", "confirmedMessage",
        "receiptID", "cx_don_gia", "cx_tong_thanh_tien")

    /**
     * Delegate for the nested receipt object, typed nullable because receipt itself may be null.
     */
    private val apiOrderReceiptAdapter: JsonAdapter<ApiOrderReceipt?> =
        moshi.adapter(ApiOrderReceipt::class.java,
            emptySet(), "receipt")

    /**
     * One String adapter serves all 24 string properties; the "nldPhone" name passed here does not
     * tie it to that field.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "nldPhone")

    /**
     * javaObjectType requests the boxed Boolean, so a JSON null can stay null; both received and
     * waitingConfirm share this adapter.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "received")

    @Volatile
    private var constructorRef: Constructor<ApiReceiptOfOrderForDriver>? = null

    override fun fromJson(reader: JsonReader): ApiReceiptOfOrderForDriver {
        // Bitmask for the defaults constructor, where a set bit i asks for parameter i's declared
        // default; it starts as all ones (-1) and fromJson only ever clears bit 0.
        var mask0 = 0xffffffff.toInt()
        // Every local starts null, so a key missing from the JSON yields null for that argument,
        // and a repeated key keeps its last value.
        var receipt: ApiOrderReceipt? = null
        var nldPhone: String? = null
        var nldName: String? = null
        var driverIDFullName: String? = null
        var tkName: String? = null
        var tkNumber: String? = null
        var tkBank: String? = null
        var ngDateTime: String? = null
        var ghDateTime: String? = null
        var ngDateTime2: String? = null
        var ghDateTime2: String? = null
        var ngDateTime3: String? = null
        var ghDateTime3: String? = null
        var ngDateTime4: String? = null
        var ghDateTime4: String? = null
        var ngDateTime5: String? = null
        var ghDateTime5: String? = null
        var weightUnit: String? = null
        var priceUnit: String? = null
        var total: String? = null
        var note: String? = null
        var received: Boolean? = null
        var waitingConfirm: Boolean? = null
        var confirmationMessage: String? = null
        var receiptId: String? = null
        var cxDonGia: String? = null
        var cxTongThanhTien: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    receipt = this.apiOrderReceiptAdapter.fromJson(reader)
                    // Clearing bit 0 records that receipt was present, even when its value was
                    // JSON null: -1 and 0xfffffffe gives -2.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> nldPhone = this.stringAdapter.fromJson(reader)
                2 -> nldName = this.stringAdapter.fromJson(reader)
                3 -> driverIDFullName = this.stringAdapter.fromJson(reader)
                4-> tkName = this.stringAdapter.fromJson(reader)
                5-> tkNumber = this.stringAdapter.fromJson(reader)
                6 -> tkBank = this.stringAdapter.fromJson(reader)

                7 -> ngDateTime = this.stringAdapter.fromJson(reader)
                8 -> ghDateTime = this.stringAdapter.fromJson(reader)

                9 -> ngDateTime2 = this.stringAdapter.fromJson(reader)
                10-> ghDateTime2 = this.stringAdapter.fromJson(reader)

                11 -> ngDateTime3 = this.stringAdapter.fromJson(reader)
                12-> ghDateTime3 = this.stringAdapter.fromJson(reader)

                13 -> ngDateTime4 = this.stringAdapter.fromJson(reader)
                14-> ghDateTime4 = this.stringAdapter.fromJson(reader)

                15 -> ngDateTime5 = this.stringAdapter.fromJson(reader)
                16-> ghDateTime5 = this.stringAdapter.fromJson(reader)

                17 -> weightUnit = this.stringAdapter.fromJson(reader)
                18 -> priceUnit = this.stringAdapter.fromJson(reader)

                19 -> total = this.stringAdapter.fromJson(reader)
                20 -> note = this.stringAdapter.fromJson(reader)

                21 -> received = this.booleanAdapter.fromJson(reader)
                22 -> waitingConfirm = this.booleanAdapter.fromJson(reader)
                23-> confirmationMessage = this.stringAdapter.fromJson(reader)

                24 -> receiptId = this.stringAdapter.fromJson(reader)
                25 -> cxDonGia = this.stringAdapter.fromJson(reader)
                26-> cxTongThanhTien = this.stringAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the whole value, including nested objects or arrays, so
                    // the loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // mask0 is -2 exactly when the receipt key was read, so the primary constructor is called
        // with every local; if receipt was absent, mask0 stays -1 and the defaults path runs.
        if (mask0 == -2) {
            return ApiReceiptOfOrderForDriver(receipt, nldPhone, nldName, driverIDFullName, tkName, tkNumber, tkBank,
                ngDateTime, ghDateTime, ngDateTime2, ghDateTime2, ngDateTime3, ghDateTime3, ngDateTime4, ghDateTime4,
                ngDateTime5, ghDateTime5, weightUnit, priceUnit, total, note, received, waitingConfirm,
                confirmationMessage, receiptId, cxDonGia, cxTongThanhTien)

        } else {
            // Copying to a local reads the volatile field once per call.
            var localConstructor = constructorRef;
            if(localConstructor == null) {
                // Looks up Kotlin's synthetic constructor: the 27 property types in declaration
                // order, then an Int mask and the marker class from Moshi's Util. Any change to
                // the data class's parameters or their types must be mirrored here, or
                // getDeclaredConstructor throws NoSuchMethodException.
                localConstructor = ApiReceiptOfOrderForDriver::class.java.getDeclaredConstructor(
                    ApiOrderReceipt::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java,
                    Boolean::class.javaObjectType, Boolean::class.javaObjectType, String::class.java,
                    String::class.java, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)

                constructorRef = localConstructor
            }

            // Passes the 27 values, then mask0 and null for the marker; Kotlin applies a
            // parameter's default whenever its bit is set and that parameter declares one.
            return localConstructor!!.newInstance(receipt, nldPhone, nldName, driverIDFullName, tkName, tkNumber, tkBank,
                ngDateTime, ghDateTime, ngDateTime2, ghDateTime2, ngDateTime3, ghDateTime3, ngDateTime4, ghDateTime4,
                ngDateTime5, ghDateTime5, weightUnit, priceUnit, total, note, received, waitingConfirm,
                confirmationMessage, receiptId, cxDonGia, cxTongThanhTien, mask0, null)
        }
    }

    /**
     * A null value_ throws instead of writing JSON null, so callers that need null support wrap
     * this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: ApiReceiptOfOrderForDriver?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("receipt")
        this.apiOrderReceiptAdapter.toJson(writer, value_.receipt)

        writer.name("nld_phone")
        // Null properties reach the delegate as null; whether the key then appears in the output
        // depends on the writer's serializeNulls setting.
        this.stringAdapter.toJson(writer, value_.nldPhone)

        writer.name("nld_name")
        this.stringAdapter.toJson(writer, value_.nldName)

        writer.name("driver_id_full_name")
        this.stringAdapter.toJson(writer, value_.driverIDFullName)

        writer.name("tk_name")
        this.stringAdapter.toJson(writer, value_.tkName)

        writer.name("tk_number")
        this.stringAdapter.toJson(writer, value_.tkNumber)

        writer.name("tk_bank")
        this.stringAdapter.toJson(writer, value_.tkBank)

        writer.name("ng_date_time")
        this.stringAdapter.toJson(writer, value_.ngDateTime)

        writer.name("gh_date_time")
        this.stringAdapter.toJson(writer, value_.ghDateTime)

        writer.name("ng_date_time_2")
        this.stringAdapter.toJson(writer, value_.ngDateTime2)

        writer.name("gh_date_time_2")
        this.stringAdapter.toJson(writer, value_.ghDateTime2)

        writer.name("ng_date_time_3")
        this.stringAdapter.toJson(writer, value_.ngDateTime3)

        writer.name("gh_date_time_3")
        this.stringAdapter.toJson(writer, value_.ghDateTime3)

        writer.name("ng_date_time_4")
        this.stringAdapter.toJson(writer, value_.ngDateTime4)

        writer.name("gh_date_time_4")
        this.stringAdapter.toJson(writer, value_.ghDateTime4)

        writer.name("ng_date_time_5")
        this.stringAdapter.toJson(writer, value_.ngDateTime5)

        writer.name("gh_date_time_5")
        this.stringAdapter.toJson(writer, value_.ghDateTime5)

        writer.name("weight_unit")
        this.stringAdapter.toJson(writer, value_.weightUnit)

        writer.name("price_unit")
        this.stringAdapter.toJson(writer, value_.priceUnit)

        writer.name("total")
        this.stringAdapter.toJson(writer, value_.total)

        writer.name("note")
        this.stringAdapter.toJson(writer, value_.note)

        writer.name("received")
        this.booleanAdapter.toJson(writer, value_.received)

        // Wire and model names differ here: waitingConfirm comes from isWaitingForConfirm, and
        // next confirmedMessage comes from confirmationMessage.
        writer.name("waitingConfirm")
        this.booleanAdapter.toJson(writer, value_.isWaitingForConfirm)

        writer.name("confirmedMessage")
        this.stringAdapter.toJson(writer, value_.confirmationMessage)

        writer.name("receiptID")
        this.stringAdapter.toJson(writer, value_.receiptId)

        writer.name("cx_don_gia")
        this.stringAdapter.toJson(writer, value_.cxDonGia)

        writer.name("cx_tong_thanh_tien")
        this.stringAdapter.toJson(writer, value_.cxTongThanhTien)

        writer.endObject()
    }

    /**
     * Capacity 48 is the exact length of the result: 21 characters for the prefix, 26 for the
     * class name and 1 for the closing parenthesis.
     */
    override fun toString(): String {
        return StringBuilder(48).apply {
            append("GeneratedJsonAdapter(").append("ApiReceiptOfOrderForDriver").append(")")
        }.toString()
    }
}
