/*
 * Reacts to clicks on the dialog's info table held by the selection handler. A click counts only
 * when the selected cell is in column 4. The chosen text from that cell is passed to
 * TextDisplay.show.
 */
package gui.gps2;

import gui.TextDisplay;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.StringTokenizer;

final class InfoTableClickHandler extends MouseAdapter {
	private TreeSelectionHandler selectionHandler;

	InfoTableClickHandler(TreeSelectionHandler selectionHandler) {
		this.selectionHandler = selectionHandler;
	}

	@Override
	public final void mouseClicked(MouseEvent e) {
		StringTokenizer tokenizer;
		if (selectionHandler.dialog.infoTable.getSelectedColumn() == 4) {
			String cellValue = String.valueOf(
					selectionHandler.dialog.infoTable.getValueAt(selectionHandler.dialog.infoTable.getSelectedRow(), 4));
			// the text of interest sits between the first pair of single quotes
			tokenizer = new StringTokenizer(cellValue, "'");
			// Discards the text before the first quote, so the next token is the quoted part.
			tokenizer.nextToken();
			TextDisplay.show(tokenizer.nextToken());
		}
	}
}
