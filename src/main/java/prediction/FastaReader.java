/*
 * Parses FASTA text from a file or a string into FastaEntry objects, one per header-and-sequence
 * block. readEntries joins the trimmed, non-blank lines under each '>' header and validates the
 * joined text with SequenceValidator. It stores the validator's result sequence, or null when
 * validation fails. The reader is closed after one pass, so each instance yields its entries once.
 */
package prediction;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.LinkedList;

public final class FastaReader {
	private BufferedReader reader;
	private SequenceValidator validator;

	public FastaReader(File file) throws FileNotFoundException {
		this.reader = new BufferedReader(new FileReader(file));
		this.validator = new SequenceValidator();
	}

	/**
	 * The text is encoded and decoded with the platform default charset.
	 */
	public FastaReader(String text) {
		try {
			DataInputStream stream = new DataInputStream(
					new ByteArrayInputStream(text.getBytes()));

			this.reader = new BufferedReader(new InputStreamReader(stream));
			this.validator = new SequenceValidator();
		} catch (Exception e) {
		}
	}

	/**
	 * Reads all entries and closes the reader; a read error goes to the caller.
	 */
	public final LinkedList readEntries() throws IOException {
		LinkedList entries = new LinkedList();
		// Starts empty so that a block before any '>' line can be named ">Unnamed Sequence".
		String header = "";
		FastaEntry entry = null;
		try {
			StringBuffer buffer = new StringBuffer("");

			while (this.reader.ready()) {
				String line = this.reader.readLine().trim();

				if (!line.equals("")) {
					if (line.charAt(0) == '>') {
						// A header with no sequence lines after it is replaced by the next header
						// and produces no entry.
						if (!buffer.toString().equals("")) {

							String sequence = null;
							if (this.validator.validate(buffer.toString())) {
								// Stores the validator's result sequence, not the raw joined
								// lines.
								sequence = this.validator.getResult().getSequence();
							}

							if (header.equals(""))
								entry = new FastaEntry(">Unnamed Sequence", sequence);
							else {
								entry = new FastaEntry(header, sequence);
							}
							entries.add(entry);
							buffer = new StringBuffer("");
						}
						header = line;
					}
					else {
						// Sequence lines are joined without separators, so "MKT" and "AAV" become
						// "MKTAAV".
						buffer.append(line);
					}
				}
			}

			if (!buffer.toString().equals("")) {

				String sequence = null;
				if (this.validator.validate(buffer.toString())) {
					sequence = this.validator.getResult().getSequence();
				}
				// Unlike earlier blocks, the last block keeps an empty header when the text has no
				// '>' line at all.
				entry = new FastaEntry(header, sequence);

				entries.add(entry);
				buffer = new StringBuffer("");
			}
		}
		finally
		{
			this.reader.close();
		}

		return entries;
	}
}
