package prediction;

/**
 * Accepts a joined sequence when, upper-cased, every character is a residue code of
 * ARNDCQEGHILKMFPSTWYVBZX.
 */
public final class SequenceValidator {
	private FastaEntry result;

	public final boolean validate(String text) {
		String sequence = text.toUpperCase();
		this.result = null;
		for (int i = 0; i < sequence.length(); i++) {
			if ("ARNDCQEGHILKMFPSTWYVBZX".indexOf(sequence.charAt(i)) < 0) {
				return false;
			}
		}
		this.result = new FastaEntry("", sequence);
		return true;
	}

	/**
	 * The entry holding the sequence of the last accepted text.
	 */
	public final FastaEntry getResult() {
		return this.result;
	}
}
