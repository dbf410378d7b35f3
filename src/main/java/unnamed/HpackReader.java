/*
 * Decodes HPACK header fields from a buffered source and keeps the dynamic table that header
 * indices refer to. getHeader resolves an index against the static table first and then against
 * the dynamic entries. insertHeader records each decoded entry, evicting old entries or growing
 * the array so the byte total stays within maxDynamicTableByteCount. readInt and readByteString
 * read the wire format's prefix-coded integers and its raw or Huffman-coded strings. headerList,
 * the table array and its counters are mutable state shared by these methods.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.io.EOFException;
import java.io.IOException;
import java.util.ArrayList;

public final class HpackReader {
	public final ArrayList headerList;
	/**
	 * Number of live entries in dynamicTable; dynamicTableByteCount is the sum of their size
	 * values.
	 */
	public int headerCount;
	public int dynamicTableByteCount;
	// Filled from the end towards the front; the newest entry sits at nextHeaderIndex + 1.
	public HeaderEntry[] dynamicTable;
	public int maxDynamicTableByteCount;
	/**
	 * Index of the next free slot; it starts at the array's last index and moves down as entries
	 * are added.
	 */
	public int nextHeaderIndex;
	public final RealBufferedSource source;

	// Returns the number of entries evicted.
	public final int evictToSize(int maxDynamicTableByteCount) {
		// The argument is the number of bytes to free, not a limit; zero or a negative value
		// evicts nothing.
		int evictedCount = 0;
		if (maxDynamicTableByteCount > 0) {
			// Evict the oldest entries until enough bytes are freed.
			for (int j = dynamicTable.length - 1; j >= nextHeaderIndex && maxDynamicTableByteCount > 0; j--) {
				HeaderEntry he = dynamicTable[j];
				Intrinsics.checkNotNull(he);
				maxDynamicTableByteCount -= he.size;
				dynamicTableByteCount -= he.size;
				headerCount--;
				evictedCount++;
			}
			// Shifts the surviving entries toward the end so they again sit just below the last
			// slot. Example: with 3 entries in slots 5..7 and 1 evicted, slots 5..6 move to 6..7
			// and nextHeaderIndex goes from 4 to 5.
			System.arraycopy(dynamicTable, nextHeaderIndex + 1, dynamicTable, nextHeaderIndex + 1 + evictedCount,
			                 headerCount);
			nextHeaderIndex += evictedCount;
		}
		return evictedCount;
	}

	public HpackReader(Source source) {
		headerList = new ArrayList();
		maxDynamicTableByteCount = 4096;
		this.source = new RealBufferedSource(source);
		dynamicTable = new HeaderEntry[8];
		nextHeaderIndex = dynamicTable.length - 1;
	}

	public final ByteString getHeader(int index) throws IOException {
		// An index inside the static range resolves there; any other index is offset into the
		// dynamic table, where the first index past the static table maps to nextHeaderIndex + 1,
		// the newest entry.
		if (!(index >= 0 && index <= StaticTable.STATIC_HEADER_TABLE.length - 1)) {
			int dynamicTableIndex = nextHeaderIndex + 1 + (index - StaticTable.STATIC_HEADER_TABLE.length);
			if (dynamicTableIndex >= 0) {
				// In dynamic table.
				if (dynamicTableIndex < dynamicTable.length) {
					HeaderEntry entry = dynamicTable[dynamicTableIndex];
					Intrinsics.checkNotNull(entry);
					return entry.name;
				}
			}
			// The message reports the index one-based.
			throw new IOException("Header index too large " + (index + 1));
		}
		return StaticTable.STATIC_HEADER_TABLE[index].name;
	}

	public final void insertHeader(HeaderEntry entry) {
		headerList.add(entry);
		int delta = entry.size;
		// An entry larger than the whole table resets the table counters instead of being stored,
		// though it is still appended to headerList.
		if (delta > maxDynamicTableByteCount) {
			y2.A0(dynamicTable);
			nextHeaderIndex = dynamicTable.length - 1;
			headerCount = 0;
			dynamicTableByteCount = 0;
			return;
		}
		// Frees just enough of the oldest entries for the new one to fit. Example: 4000 bytes
		// held, a limit of 4096 and a 200-byte entry ask evictToSize to free 104 bytes.
		evictToSize(dynamicTableByteCount + delta - maxDynamicTableByteCount);
		if (headerCount + 1 > dynamicTable.length) {
			// Doubles the array and copies the old entries into its back half, so they keep their
			// order. With 8 full slots, the new 16-slot array holds them in 8..15 and the next
			// free slot is 7.
			HeaderEntry[] doubled = new HeaderEntry[dynamicTable.length * 2];
			System.arraycopy(dynamicTable, 0, doubled, dynamicTable.length, dynamicTable.length);
			nextHeaderIndex = dynamicTable.length - 1;
			dynamicTable = doubled;
		}
		int index = nextHeaderIndex--;

		dynamicTable[index] = entry;
		headerCount++;
		dynamicTableByteCount += delta;
	}

	public final ByteString readByteString() throws EOFException {
		boolean z;
		int firstByte = source.readByte() & 0xff;
		// The high bit of the first byte flags a Huffman-coded string; the low seven bits start
		// the length.
		z = (firstByte & 0x80) == 0x80; // 1NNNNNNN

		long length = readInt(firstByte, 0x7f);// 01111111
		if (!z) {
			// 0NNNNNNN
			return source.readByteString(length);
		}

		Buffer2 decodedBytes = new Buffer2();
		// Huffman-decode the next length bytes, walking the code tree bit by bit.
		HuffmanNode root = Huffman.root;
		HuffmanNode node = root;
		int bits = 0;
		int bitCount = 0;
		for (long i = 0L; i < length; i += 1L) {
			int byteIn = source.readByte() & 0xff;
			bits = bits << 8 | byteIn;
			bitCount += 8;
			while (bitCount >= 8) {
				HuffmanNode[] children = node.children;
				Intrinsics.checkNotNull(children);
				// Indexes the child by the next eight unread bits, the top of the low bitCount
				// bits of the accumulator; bits above those are never read again.
				node = children[bits >>> bitCount - 8 & 0xff];
				Intrinsics.checkNotNull(node);
				if (node.children == null) {
					decodedBytes.writeByte(node.symbol);
					// A leaf may use fewer than eight bits of the lookup, so only its own code
					// length is consumed and the remaining bits start the next symbol.
					bitCount -= node.terminalBitCount;
					node = root;
					continue;
				}
				bitCount -= 8;
			}
		}
		// Leftover bits under eight are left-aligned in a byte and looked up once more. Decoding
		// stops at an internal node or at a code longer than the bits left, which ends on the
		// padding.
		while (bitCount > 0) {
			HuffmanNode[] children = node.children;
			Intrinsics.checkNotNull(children);
			HuffmanNode next = children[bits << 8 - bitCount & 0xff];
			Intrinsics.checkNotNull(next);
			if (next.children != null) {
				break;
			}
			int terminalBitCount = next.terminalBitCount;
			if (terminalBitCount > bitCount) {
				break;
			}
			decodedBytes.writeByte(next.symbol);
			bitCount -= terminalBitCount;
			node = root;
		}
		return decodedBytes.readByteString(decodedBytes.size);
	}

	public final int readInt(int firstByte, int prefixMask) throws EOFException {
		int prefix = firstByte & prefixMask;
		// A prefix below its mask is the whole value.
		if (prefix < prefixMask) {
			return prefix; // This was a single byte value.
		}

		// This is a multibyte value. Read 7 bits at a time.
		int result = prefixMask;
		int shift = 0;
		// Continuation bytes add seven bits each, least significant group first. Example with mask
		// 0x1f: bytes 0x1f, 0x9a, 0x0a give 31 + 26 + (10 << 7) = 1337.
		while (true) {
			int b = source.readByte() & 0xff;
			if ((b & 0x80) != 0) { // 0x80: Value bit.
				result += (b & 0x7f) << shift;
				shift += 7;
			} else {
				result += b << shift; // Last byte.
				break;
			}
		}
		return result;
	}
}
