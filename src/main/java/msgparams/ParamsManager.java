/*
 * Holds one page number that starts at 1; nothing here checks or bounds the value that is set.
 */
package msgparams;

/** The paging state of the message list: the last page shown. */
public class ParamsManager {
    private int currentPage = 1;

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }
}
