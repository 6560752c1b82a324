package app.transfer;

import android.content.Context;

import com.anbase.downup.trans.TransferTask;
import com.anbase.downup.uploads.FileWrapper;

/**
 * 上传文件
 */
public class FileUploader extends TransferTask {
	public FileUploader(Context context, String url) {
		super(context, url, 1);
	}

	public ResultListener listener;

	public void setListener(ResultListener listener) {
		this.listener = listener;
	}

	@Override
	protected void onTransferred(String result) {
		listener.onResult(result);
	}

	/**
	 * 添加上传文件
	 *
	 * @param filePath  path
	 * @param paramKey  Param
	 * @param paramVal  Param Val
	 * @param extension {@link MimeTypes}
	 */
	public void addFile(String filePath, String paramKey, String paramVal, String extension) {
		// FileWrapper takes the value before the key, the reverse of this method's parameter
		// order; each file is appended to the inherited files list.
		files.add(new FileWrapper(filePath, paramVal, paramKey, extension));
	}

	public interface ResultListener {
		void onResult(String result);
	}
}
