/*
 * Gathers stateless helpers behind @JvmStatic companion functions so Java callers reach them as
 * static methods, alongside sentinel symbols, preset instances and fixed lookup tables. frameSize
 * reads the sample-rate, bitrate and size tables declared beside it, and first compares against
 * the NULL sentinel by identity. beginTraceSection and endTraceSection form a pair that must be
 * balanced on one thread, and both are skipped below the same SDK level. Instances of the class
 * also implement several interfaces, such as supplying a fixed set of extractors.
 */
package util

import android.os.Build
import android.os.Bundle
import android.os.Trace
import com.google.android.gms.common.internal.Objects
import q4.Extractor
import q4.ExtractorInput
import q4.ExtractorsFactory
import q4.FlagRegistry
import q4.FramePredicate
import q4.MediaMetadata
import q4.MediaUtil
import q4.ParsableByteArray
import q4.SeekTable
import q4.TinkFipsUtil
import q4.ap0
import q4.ha
import q4.hg
import q4.kg
import q4.nk1
import q4.pp0
import q4.rf
import q4.s80
import q4.t80
import q4.te0
import v4.ca
import java.security.SecureRandom
import java.util.logging.Level
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import java.lang.reflect.Array as ReflectArray

/**
 * Shared helpers and constants.
 */
open class Utils : ExtractorsFactory, pp0, nk1, z4.f1_2 {

    companion object {
        /**
         * first compares against NULL with ===, so only this exact object counts as the marker,
         * never an equal-looking value.
         */
        @JvmField
        val REMOVED_TASK = j8.Symbol("REMOVED_TASK")

        @JvmField
        val CLOSED_EMPTY = j8.Symbol("CLOSED_EMPTY")

        @JvmField
        val NULL = j8.Symbol("NULL")

        @JvmField
        val UNINITIALIZED = j8.Symbol("UNINITIALIZED")

        @JvmField
        val NO_DECISION = j8.Symbol("NO_DECISION")

        @JvmField
        val INSTANCE = Utils()

        @JvmField
        val DEFAULT_INSTANCE = Utils()

        @JvmField
        val SHARED_INSTANCE = Utils()

        @JvmField
        val MODE_THREE_HANDLER = te0(3)

        @JvmField
        val MODE_TWO_HANDLER = ap0(2)

        @JvmField
        val BLOCKS_PER_FRAME = intArrayOf(1, 2, 3, 6)

        @JvmField
        val SAMPLE_RATES = intArrayOf(48000, 44100, 32000)

        @JvmField
        val HALF_SAMPLE_RATES = intArrayOf(24000, 22050, 16000)

        @JvmField
        val CHANNEL_COUNTS = intArrayOf(2, 1, 2, 3, 3, 4, 4, 5)

        /**
         * BITRATES and SIZES_44_1 both have 19 entries and are indexed by frameSizeCode / 2 in
         * frameSize, whose bound halfCode < 19 matches that length.
         */
        @JvmField
        val BITRATES = intArrayOf(
            32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320, 384, 448, 512, 576,
            640
        )

        @JvmField
        val SIZES_44_1 = intArrayOf(
            69, 87, 104, 121, 139, 174, 208, 243, 278, 348, 417, 487, 557, 696, 835, 975, 1114,
            1253, 1393
        )

        @JvmField
        val COMMON_INSTANCE = Utils()

        @JvmStatic
        fun checkRadix(radix: Int) {
            // Accepts Character.MIN_RADIX to Character.MAX_RADIX inclusive, i.e. 2 through 36; 1
            // or 37 throws IllegalArgumentException naming the range.
            val range = IntRange(Character.MIN_RADIX, Character.MAX_RADIX)
            if (!(Character.MIN_RADIX <= radix && radix <= range.last)) {
                throw IllegalArgumentException("radix $radix was not in valid range ${IntRange(Character.MIN_RADIX, Character.MAX_RADIX)}")
            }
        }

        /** Returns the first value emitted by [flow], or throws if it emits none. */
        @JvmStatic
        suspend fun first(flow: Flow<Any?>): Any? {
            // result starts as the NULL sentinel rather than null, so a flow that emits null is
            // told apart from one that emits nothing; only a sentinel still in place after
            // collection leads to NoSuchElementException.
            val result = Ref.ObjectRef<Any?>()
            result.element = NULL
            val collector = h8.FirstValueCollector(result)
            try {
                flow.collect(collector)
            } catch (e: i8.AbortFlowException) {
                // An i8.AbortFlowException whose owner is this collector ends collection normally. Any other
                // exception, including one for a different collector, is rethrown.
                if (e.owner !== collector) throw e
            }
            val value = result.element
            if (value === NULL) {
                throw NoSuchElementException("Expected at least one element")
            }
            return value
        }

        @JvmStatic
        fun selectFromFlags(): s80 {
            // i4 is checked before h4, so when both read true the i4 result wins; when neither is
            // true, the third choice is returned.
            val config = p3.p.instance
            if (config.reader.read(FlagRegistry.i4) as Boolean) {
                return t80.c
            }
            if (config.reader.read(FlagRegistry.h4) as Boolean) {
                return t80.a
            }
            return t80.e
        }

        @JvmStatic
        fun isFipsCompatible(mode: Int): Boolean {
            // Mode 1 returns true only when TinkFipsUtil.useOnlyFips() is false. Other modes return true unless
            // TinkFipsUtil.useOnlyFips() holds and Conscrypt does not report a FIPS build.
            if (mode - 1 != 0) {
                if (TinkFipsUtil.useOnlyFips()) {
                    // Through reflection, Conscrypt only has to be present at run time; any
                    // exception from lookup or invocation is logged at INFO and counts as not a
                    // FIPS build, so the method returns false.
                    val isFipsBuild: Boolean = try {
                        Class.forName("org.conscrypt.Conscrypt").getMethod("isBoringSslFIPSBuild")
                            .invoke(null) as Boolean
                    } catch (e: Exception) {
                        TinkFipsUtil.logger.logp(
                            Level.INFO, "com.google.crypto.tink.config.internal.TinkFipsUtil",
                            "checkConscryptIsAvailableAndUsesFipsBoringSsl",
                            "Conscrypt is not available or does not support checking for FIPS build."
                        )
                        false
                    }
                    if (!isFipsBuild) {
                        return false
                    }
                }
                return true
            }
            return !TinkFipsUtil.useOnlyFips()
        }

        /** Reads a table of 18-byte entries, stopping early at a position of -1. */
        @JvmStatic
        fun readPointTable(data: ParsableByteArray): SeekTable {
            // Reads one skipped byte and a 24-bit length, then entries of an 8-byte position, an
            // 8-byte offset and 2 skipped bytes; a length of 40 gives count 2, and the final skip
            // passes over the 4 bytes left.
            data.skipBytes(1)
            val length = data.readUnsignedInt24()
            val end = data.position.toLong() + length
            val count = length / 18
            var positions = LongArray(count)
            var offsets = LongArray(count)
            for (index in 0 until count) {
                val position = data.readLong()
                // A -1 position ends the table, and both arrays are cut to the entries read so
                // far; -1 at index 1 leaves one entry in each.
                if (position == -1L) {
                    positions = positions.copyOf(index)
                    offsets = offsets.copyOf(index)
                    break
                }
                positions[index] = position
                offsets[index] = data.readLong()
                data.skipBytes(2)
            }
            // Moves to the end of the declared length whether the loop ran to count or stopped
            // early, leaving data positioned just after the table.
            data.skipBytes((end - data.position).toInt())
            return SeekTable(positions, offsets)
        }

        @JvmStatic
        fun checkElementsNotNull(count: Int, elements: Array<Any?>) {
            // Only the first count slots are checked; later slots may be null.
            for (index in 0 until count) {
                if (elements[index] == null) {
                    throw NullPointerException("at index $index")
                }
            }
        }

        @JvmStatic
        fun clamp(value: Int, min: Int, max: Int): Int {
            // min is tested first, so clamp(5, 0, 3) is 3 and clamp(-2, 0, 3) is 0.
            if (value < min) {
                return min
            }
            if (value > max) {
                return max
            }
            return value
        }

        @JvmStatic
        fun charsEqual(c: Char, other: Char, ignoreCase: Boolean): Boolean {
            if (c == other) {
                return true
            }
            if (!ignoreCase) {
                return false
            }
            // Comparing the uppercase forms and then their lowercase forms also matches letters
            // whose uppercase forms differ but which fold to the same lowercase letter.
            val upper = Character.toUpperCase(c)
            val otherUpper = Character.toUpperCase(other)
            return upper == otherUpper || Character.toLowerCase(upper) == Character.toLowerCase(otherUpper)
        }

        @JvmStatic
        fun isWhitespaceChar(c: Char): Boolean {
            // isSpaceChar adds Unicode space separators such as the non-breaking space, which
            // Character.isWhitespace excludes.
            return Character.isWhitespace(c) || Character.isSpaceChar(c)
        }

        /** Returns a random non-zero, non-negative int. */
        @JvmStatic
        fun randomPositiveInt(): Int {
            // The top byte is masked with 0x7f so the sign bit stays clear, and the loop redraws
            // on zero, so the result lies in 1 to Int.MAX_VALUE.
            val random = SecureRandom()
            val bytes = ByteArray(4)
            var value = 0
            while (value == 0) {
                random.nextBytes(bytes)
                value = ((bytes[0].toInt() and 0x7f) shl 24) or
                        ((bytes[1].toInt() and 0xff) shl 16) or
                        ((bytes[2].toInt() and 0xff) shl 8) or
                        (bytes[3].toInt() and 0xff)
            }
            return value
        }

        @JvmStatic
        fun fromIndex(index: Int): Int {
            // Maps index 0 to 5 onto 1 to 6, e.g. 2 gives 3; any other index, whether negative or
            // above 5, falls back to 1.
            val values = intArrayOf(1, 2, 3, 4, 5, 6)
            for (value in values) {
                if (value - 1 == index) {
                    return value
                }
            }
            return 1
        }

        @JvmStatic
        fun decodeIfNotEmpty(input: ExtractorInput, skipFilter: Boolean): MediaMetadata? {
            val filter = if (skipFilter) null else FramePredicate.NO_FRAMES
            val result = ha(7).peekId3Data(input, filter)
            // Both a null result and a result with empty entries return null.
            if (result != null && result.entries.size != 0) {
                return result
            }
            return null
        }

        @JvmStatic
        fun beginTraceSection(name: String) {
            // android.os.Trace exists from API 18 (JELLY_BEAN_MR2); on older devices this call and
            // the matching endSection are both skipped.
            if (MediaUtil.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                Trace.beginSection(name)
            }
        }

        @JvmStatic
        fun bundlesEqual(first: Bundle?, second: Bundle?): Boolean {
            // Two null bundles are equal and a single null is not; with equal sizes and every key
            // of first found in second, the key sets match, so walking first's keys is enough.
            if (first != null && second != null) {
                if (first.size() != second.size()) {
                    return false
                }
                for (key in first.keySet()) {
                    if (!second.containsKey(key)) {
                        return false
                    }
                    val value = first.get(key)
                    val otherValue = second.get(key)
                    // Nested bundles recurse; arrays of the same length are compared element by
                    // element with Objects.equal, so arrays nested in arrays use equals; other
                    // values use equals.
                    if (value != null && otherValue != null) {
                        if (value is Bundle) {
                            if (otherValue is Bundle && bundlesEqual(value, otherValue)) {
                                continue
                            }
                            return false
                        }
                        if (value.javaClass.isArray) {
                            val length = ReflectArray.getLength(value)
                            if (otherValue.javaClass.isArray && length == ReflectArray.getLength(otherValue)) {
                                for (index in 0 until length) {
                                    if (!Objects.equal(ReflectArray.get(value, index), ReflectArray.get(otherValue, index))) {
                                        return false
                                    }
                                }
                                continue
                            }
                            return false
                        }
                        if (value != otherValue) {
                            return false
                        }
                        continue
                    }
                    if (value == null && otherValue == null) {
                        continue
                    }
                    return false
                }
                return true
            }
            return first == null && second == null
        }

        @JvmStatic
        fun smearHash(hashCode: Int): Int {
            // Products are computed in Long and truncated with toInt, which keeps the same low 32
            // bits an Int multiplication would; the value is rotated left by 15 between the two
            // multiplications.
            return (Integer.rotateLeft((hashCode * -862048943L).toInt(), 15) * 461845907L).toInt()
        }

        @JvmStatic
        fun endTraceSection() {
            if (MediaUtil.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                Trace.endSection()
            }
        }

        /** Returns the frame size for the given sample rate index and frame size code, or -1. */
        @JvmStatic
        fun frameSize(sampleRateIndex: Int, frameSizeCode: Int): Int {
            // sampleRateIndex 1 (44100) with frameSizeCode 3 gives halfCode 1, then SIZES_44_1[1]
            // + 1 = 88, doubled to 176; index 0 with code 8 gives 64 × 4 = 256, and index 2 gives
            // 64 × 6 = 384.
            val halfCode = frameSizeCode / 2
            // frameSizeCode -1 would give halfCode 0, so frameSizeCode >= 0 is checked on its own;
            // any out-of-range input returns -1.
            if (sampleRateIndex >= 0 && sampleRateIndex < 3 && frameSizeCode >= 0 && halfCode < 19) {
                val sampleRate = SAMPLE_RATES[sampleRateIndex]
                if (sampleRate == 44100) {
                    val words = SIZES_44_1[halfCode] + (frameSizeCode and 1)
                    return words + words
                }
                val bitrate = BITRATES[halfCode]
                if (sampleRate == 32000) {
                    return bitrate * 6
                }
                return bitrate * 4
            }
            return -1
        }
    }

    override fun zza_2(): Any? {
        return ca.s.zza_2().a().toInt()
    }

    override fun c_5(o1: Any?): Any? {
        return ""
    }

    override fun c(o1: Any?) {
        (o1 as q3.p).z2()
    }

    /**
     * Each call returns a new array holding new instances, in this order.
     */
    override fun createExtractors(): Array<Extractor> {
        return arrayOf(kg(), rf(), hg())
    }
}
