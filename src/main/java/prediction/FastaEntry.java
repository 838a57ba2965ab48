package prediction;

/**
 * One FASTA entry: its header line, leading '>' kept, and its sequence, which is null when the
 * sequence failed validation.
 */
public final class FastaEntry {
	private String header;
	private String sequence;

	public FastaEntry(String header, String sequence) {
		this.header = header;
		this.sequence = sequence;
	}

	public final String getHeader() {
		return this.header;
	}

	public final String getSequence() {
		return this.sequence;
	}
}
