package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseIntArray;

import androidx.collection.a_2;

import java.lang.reflect.Method;

/**
 * Reads and writes {@link Parcelable} data as tagged fields of a {@link Parcel}.
 */
public final class ParcelReaderWriter extends ParcelBase {

    /**
     * The instance of {@link Parcel} that data is read from and written to.
     */
    public final Parcel parcel;

    /**
     * The indentation of this group of fields, extended for each nested group.
     */
    public final String indent;

    /**
     * The position of this group of fields in the {@link #parcel}.
     */
    public final int startPosition;

    /**
     * The position of the end of this group of fields in the {@link #parcel}.
     */
    public final int endPosition;

    /**
     * The running read position, which lets {@link #seekField(int)} skip the payloads of fields that don't match.
     */
    public int readPosition;

    /**
     * The field currently being written, or -1 before the first one.
     */
    public int currentTag = -1;

    /**
     * The field last read by {@link #seekField(int)}, or -1 before the first one.
     */
    public int readTag = -1;

    /**
     * The start positions of written fields in the {@link #parcel}, so their size can be backfilled by
     * {@link #closeField()}.
     */
    public final SparseIntArray fieldStarts = new SparseIntArray();

    /**
     * Builds a new instance of this for reading a {@link Parcel} of data.
     */
    public ParcelReaderWriter(final Parcel parcel) {
        // Reads from the parcel's current position up to its data size, starting with empty method
        // and class maps.
        this(
                parcel, parcel.dataPosition(), parcel.dataSize(), "", new a_2<>(), new a_2<>(), new a_2<>()
        );
    }

    /**
     * Builds new instances of this, with the specified configuration.
     */
    public ParcelReaderWriter(
            final Parcel parcel,
            final int readPosition,
            final int endPosition,
            final String indent,
            final a_2<String, Method> WRITE_METHOD_MAP,
            final a_2<String, Method> READ_METHOD_MAP,
            final a_2<String, Class> CLASS_MAP
    ) {
        // beginSubParcel passes these three maps on unchanged, so every nested group shares the
        // same ones.
        super(WRITE_METHOD_MAP, READ_METHOD_MAP, CLASS_MAP);

        this.parcel = parcel;
        // readPosition equal to startPosition means no field has been read yet, and beginSubParcel
        // relies on that.
        this.readPosition = this.startPosition = readPosition;
        this.endPosition = endPosition;
        this.indent = indent;
    }

    /**
     * Starts a subgroup of fields of this {@link Parcel}.
     */
    @Override
    public ParcelReaderWriter beginSubParcel() {
        // A nested group starts where the parcel now is. Once a field has been read, readPosition
        // is that field's end, so the group stops there: a field at 100 with length 40 bounds it
        // at 140.
        return new ParcelReaderWriter(
                this.parcel,
                this.parcel.dataPosition(),
                (this.readPosition == this.startPosition) ? this.endPosition : this.readPosition,
                (this.indent + "  "),
                this.WRITE_METHOD_MAP,
                this.READ_METHOD_MAP,
                this.CLASS_MAP
        );
    }

    /**
     * Seeks to a field of this {@link Parcel}.
     *
     * @return {@code true} if the field is found, else {@code false}
     */
    @Override
    public boolean seekField(int tag) {
        // Seek to the first matching value
        while (this.readPosition < this.endPosition) {
            // If the fields match, defer to the default read routines
            if (this.readTag == tag) {
                // The parcel is left just after this field's tag, at the start of its payload.
                return true;
            }

            // If the current tag proceeds the seek tag, it will not be present
            if (String.valueOf(this.readTag).compareTo(String.valueOf(tag)) > 0) {
                // Tags are compared as decimal text, so fields must be written in that order. "12"
                // sorts before "3", so seeking 12 after reading 3 stops here. The starting tag -1
                // never stops the seek, because "-" sorts before every digit.
                return false;
            }

            // Prime the loop at the offset for this block of data
            this.parcel.setDataPosition(this.readPosition);

            // Save the length for use in calculating the end of the read
            int fieldLength = this.parcel.readInt();
            // Each field is a length int, a tag int, then the payload. The length counts from the
            // length int itself, so adding it reaches the next field.
            this.readTag = this.parcel.readInt();

            // Move to the next block
            this.readPosition += fieldLength;
        }

        // The last field read may still match after readPosition reaches endPosition. If no field
        // was read, readTag stays -1.
        return (this.readTag == tag);
    }

    /**
     * Indicates the start of writing a new field.
     *
     * The size of the previous field is backfilled first, then a size placeholder and the tag are written.
     */
    @Override
    public void beginField(int tag) {
        // Write the field size of the previous field, if there was one
        this.closeField();

        this.currentTag = tag;

        // Write a placeholder for the field size. This will be backfilled in `closeField`
        this.fieldStarts.put(
                tag,
                this.parcel.dataPosition()
        );
        // This placeholder size is overwritten by closeField when the next field begins. The last
        // field keeps 0 until closeField is called once more.
        this.writeInt(0);
        this.writeInt(tag);
    }

    /**
     * See {@link #beginField(int)}.
     */
    public void closeField() {
        // There is nothing to backfill before the first field. Starts are keyed by tag, so a
        // repeated tag backfills only its latest start.
        if (this.currentTag >= 0) {
            // Seek back to the start of the field size, using the recorded field start offset
            int fieldStart = this.fieldStarts.get(this.currentTag);
            int fieldEnd = this.parcel.dataPosition();
            // The size includes both header ints: a header at 200 with a 12-byte payload ends at
            // 220 and stores 20.
            this.parcel.setDataPosition(fieldStart);

            // Write the diff from the start to end to advance to the next field, storing it at the start of the block
            this.parcel.writeInt(fieldEnd - fieldStart);

            // Put the Parcel position back at the end of the block
            this.parcel.setDataPosition(fieldEnd);
        }
    }

    @Override
    public void writeBoolean(boolean value) {
        // readBoolean treats any nonzero int as true.
        this.parcel.writeInt(value ? 1 : 0);
    }

    @Override
    public void writeByteArray(byte[] value) {
        if (value != null) {
            // This length lets readByteArray size its buffer. Parcel.writeByteArray writes its own
            // length as well, which Parcel.readByteArray checks against that buffer.
            this.parcel.writeInt(value.length);
            this.parcel.writeByteArray(value);
        } else {
            // -1 marks null, and readByteArray returns null for any negative size.
            this.parcel.writeInt(-1);
        }
    }

    @Override
    public void writeCharSequence(CharSequence value) {
        TextUtils.writeToParcel(value, this.parcel, 0 /* parcelableFlags */);
    }

    @Override
    public void writeInt(int value) {
        this.parcel.writeInt(value);
    }

    @Override
    public void writeParcelable(Parcelable value) {
        this.parcel.writeParcelable(value, 0 /* parcelableFlags */);
    }

    @Override
    public void writeString(String value) {
        this.parcel.writeString(value);
    }

    @Override
    public boolean readBoolean() {
        return (this.parcel.readInt() != 0);
    }

    @Override
    public byte[] readByteArray() {
        int size = this.parcel.readInt();
        if (size >= 0) {
            byte[] tmpBuffer = new byte[size];
            parcel.readByteArray(tmpBuffer);
            return tmpBuffer;
        } else {
            return null;
        }
    }

    @Override
    public CharSequence readCharSequence() {
        return TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
    }

    @Override
    public int readInt() {
        return this.parcel.readInt();
    }

    @Override
    public <T extends Parcelable> T readParcelable() {
        // Parcelable classes are resolved through this class's loader, so only classes visible to
        // it can be read.
        ClassLoader loader = ParcelReaderWriter.class.getClassLoader();
        return this.parcel.readParcelable(loader);
    }

    @Override
    public String readString() {
        return this.parcel.readString();
    }

}
