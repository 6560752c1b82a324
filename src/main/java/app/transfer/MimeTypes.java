/*
 * Holds MIME type strings as constants and maps a URL to one of them with getMimeType. Most
 * constants are complete type/subtype values that callers pass as they are, such as the extension
 * argument that FileUploader.addFile documents. The *_PREFIX constants hold only a top-level type
 * with its trailing slash. getMimeType strips the query and fragment, takes the last path segment,
 * lowercases its extension and picks the type from a fixed switch, falling back to OCTET_STREAM.
 */
package app.transfer;

/**
 * MimeType
 */

public final class MimeTypes {
	/**
	 * Each value is a full type/subtype string. Only those named in getMimeType's switch can come
	 * back from a URL lookup, so adding a constant here does not make getMimeType recognise its
	 * extension.
	 */
	public static final String GZIP = "application/x-gzip";
	public static final String PKCS12 = "application/x-pkcs12";
	public static final String X509_CA_CERT = "application/x-x509-ca-cert";
	public static final String BMP_IMAGE = "image/bmp";
	public static final String BINHEX = "application/mac-binhex40";
	public static final String CSV = "text/csv";
	public static final String POSTSCRIPT = "application/postscript";
	public static final String SETEXT = "text/x-setext";
	public static final String JPEG_IMAGE = "image/jpeg";
	public static final String NETCDF = "application/x-netcdf";
	public static final String ZIP = "application/zip";
	public static final String AVI_VIDEO = "video/avi";
	public static final String MPEG_AUDIO = "audio/mpeg";
	public static final String MPEG_VIDEO = "video/mpeg";
	public static final String PKCS7_MIME = "application/x-pkcs7-mime";
	public static final String MPEG_URL = "audio/x-mpegurl";
	/**
	 * Unlike the constants around it, this is a top-level type ending in a slash rather than a
	 * complete type. Appending a subtype gives a full value, as getMimeType does to build
	 * "image/png".
	 */
	public static final String IMAGE_PREFIX = "image/";
	public static final String TEXT_PREFIX = "text/";
	public static final String AUDIO_PREFIX = "audio/";
	public static final String TIFF_IMAGE = "image/tiff";
	public static final String SVG_IMAGE = "image/svg+xml";
	public static final String TEX = "application/x-tex";
	public static final String SH = "application/x-sh";
	public static final String TAR = "application/x-tar";
	public static final String USTAR = "application/x-ustar";
	public static final String STUFFIT = "application/x-stuffit";
	public static final String XBITMAP_IMAGE = "image/x-xbitmap";
	public static final String XWINDOWDUMP = "image/x-xwindowdump";
	public static final String CSS = "text/css";
	public static final String HTML = "text/html";
	public static final String H323 = "text/h323";
	public static final String IULS = "text/iuls";
	public static final String RICHTEXT = "text/richtext";
	public static final String WEBVIEWHTML = "text/webviewhtml";
	public static final String PICS_RULES = "application/pics-rules";
	public static final String VCARD = "text/x-vcard";
	/**
	 * XML has two constants, application/xml here and text/xml below. getMimeType returns neither,
	 * so a ".xml" URL gets OCTET_STREAM.
	 */
	public static final String XML_APPLICATION = "application/xml";
	public static final String XML_TEXT = "text/xml";
	/**
	 * Same form as IMAGE_PREFIX: "video/" plus a subtype makes a full type.
	 */
	public static final String VIDEO_PREFIX = "video/";
	public static final String LA_ASF = "video/x-la-asf";
	public static final String ASF_VIDEO = "video/x-ms-asf";
	public static final String MOV_VIDEO = "video/quicktime";
	public static final String PDF = "application/pdf";

	public static final String WAIS_SOURCE = "application/x-wais-source";
	public static final String GTAR = "application/x-gtar";
	public static final String CDF = "application/x-cdf";
	public static final String ODA = "application/oda";
	public static final String OLESCRIPT = "application/olescript";
	public static final String RTF = "application/rtf";
	public static final String BASIC_AUDIO = "audio/basic";
	public static final String PLAIN = "text/plain";
	public static final String MID_AUDIO = "audio/mid";
	public static final String AIFF_AUDIO = "audio/x-aiff";
	public static final String WAV_AUDIO = "audio/x-wav";
	public static final String REAL_AUDIO = "audio/x-pn-realaudio";
	public static final String PORTABLE_ANYMAP = "image/x-portable-anymap";
	public static final String PORTABLE_BITMAP = "image/x-portable-bitmap";
	public static final String PORTABLE_GRAYMAP = "image/x-portable-graymap";
	public static final String PORTABLE_PIXMAP = "image/x-portable-pixmap";
	public static final String RGB_IMAGE = "image/x-rgb";
	public static final String GIF_IMAGE = "image/gif";

	public static final String PIPEG_IMAGE = "image/pipeg";
	public static final String MSACCESS = "application/x-msaccess";
	public static final String MSDOWNLOAD = "application/x-msdownload";
	/**
	 * getMimeType's default result, returned for any URL whose extension is absent, empty or not
	 * in its switch.
	 */
	public static final String OCTET_STREAM = "application/octet-stream";
	public static final String INTERNET_SIGNUP = "application/x-internet-signup";
	public static final String FRACTALS = "application/fractals";
	public static final String FUTURESPLASH = "application/futuresplash";
	public static final String HDF = "application/x-hdf";
	public static final String HTA = "application/hta";
	public static final String IEF_IMAGE = "image/ief";
	public static final String MSTERMINAL = "application/x-msterminal";
	public static final String SCRIPTLET = "text/scriptlet";
	public static final String SV4CPIO = "application/x-sv4cpio";
	public static final String SV4CRC = "application/x-sv4crc";
	public static final String TCL = "application/x-tcl";
	public static final String TEXINFO = "application/x-texinfo";
	public static final String CSH = "application/x-csh";

	public static final String CPIO = "application/x-cpio";
	public static final String LATEX = "application/x-latex";
	public static final String COD_IMAGE = "image/cod";
	public static final String MS_PKISECCAT = "application/vnd.ms-pkiseccat";
	public static final String CMU_RASTER_IMAGE = "image/x-cmu-raster";
	public static final String CMX_IMAGE = "image/x-cmx";
	public static final String ICON_IMAGE = "image/x-icon";
	public static final String PKCS7_CERTIFICATES = "application/x-pkcs7-certificates";
	public static final String PKCS7_CERTREQRESP = "application/x-pkcs7-certreqresp";
	public static final String COMPRESSED = "application/x-compressed";
	public static final String PKIPKO = "application/vnd.ms-pkipko";
	public static final String BCPIO = "application/x-bcpio";
	public static final String COMPRESS = "application/x-compress";
	public static final String DIRECTOR = "application/x-director";
	public static final String DVI = "application/x-dvi";
	public static final String MS_EXCEL = "application/vnd.ms-excel";
	public static final String MS_PKI_STL = "application/vnd.ms-pkistl";
	public static final String ENVOY = "application/envoy";
	public static final String INTERNET_PROPERTY_STREAM = "application/internet-property-stream";
	public static final String SGI_MOVIE = "video/x-sgi-movie";
	public static final String SHAR = "application/x-shar";
	public static final String SET_PAYMENT_INITIATION = "application/set-payment-initiation";
	/**
	 * The value continues on the next line; it is an ordinary constant like the others.
	 */
	public static final String SET_REGISTRATION_INITIATION =
			"application/set-registration-initiation";
	public static final String SHOCKWAVE_FLASH = "application/x-shockwave-flash";
	public static final String PKCS7_SIGNATURE = "application/x-pkcs7-signature";
	/**
	 * getMimeType joins this prefix with "json" to give "application/json", since no JSON constant
	 * exists.
	 */
	public static final String APPLICATION_PREFIX = "application/";
	public static final String MS_POWERPOINT = "application/vnd.ms-powerpoint";
	public static final String PERFMON = "application/x-perfmon";
	public static final String X_COMPONENT = "text/x-component";
	/**
	 * getMimeType returns this value for the "js" extension.
	 */
	public static final String JAVASCRIPT = "application/x-javascript";
	public static final String TROFF_MAN = "application/x-troff-man";
	public static final String TROFF_ME = "application/x-troff-me";
	public static final String TROFF_MS = "application/x-troff-ms";
	public static final String MS_OUTLOOK = "application/vnd.ms-outlook";

	public static final String MSPUBLISHER = "application/x-mspublisher";
	public static final String MSCARDFILE = "application/x-mscardfile";
	public static final String MSCLIP = "application/x-msclip";
	public static final String MSMEDIAVIEW = "application/x-msmediaview";
	public static final String MSMETAFILE = "application/x-msmetafile";
	public static final String MSMONEY = "application/x-msmoney";
	public static final String MS_PROJECT = "application/vnd.ms-project";
	public static final String MSSCHEDULE = "application/x-msschedule";
	public static final String MSWORD = "application/msword";
	public static final String PKCS10 = "application/pkcs10";
	public static final String PKI_CERTSTORE = "application/vnd.ms-pkicertstore";
	public static final String PKIX_CRL = "application/pkix-crl";
	public static final String TROFF = "application/x-troff";
	public static final String WINHLP = "application/winhlp";
	public static final String MS_WORKS = "application/vnd.ms-works";
	public static final String MSWRITE = "application/x-mswrite";
	public static final String XPIXMAP = "image/x-xpixmap";
	public static final String TAB_SEPARATED_VALUES = "text/tab-separated-values";
	public static final String IPHONE = "application/x-iphone";
	/**
	 * The type of the file a URL names, from the extension of its last path segment; the query and
	 * fragment are left out. Unknown or missing extensions give OCTET_STREAM.
	 */
	public static String getMimeType(String url) {
		// Splitting with a limit of 2 at the first '?' or '#' keeps only the part before it.
		// Element 0 always exists, even with no delimiter. Example: "a/b.png?x=1#top" gives
		// "a/b.png". A null url throws NullPointerException here.
		String path = url.split("[?#]", 2)[0];
		// lastIndexOf returns -1 when there is no slash, so adding 1 keeps the whole path. A
		// trailing slash, as in "dir/", leaves an empty name that falls through to the default.
		String name = path.substring(path.lastIndexOf('/') + 1);
		// When the name has no dot, lastIndexOf gives -1 and ext becomes the whole name.
		// Lowercasing lets "PHOTO.JPG" match the "jpg" case.
		String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase();
		// Without the dot check, a bare name such as "files/txt" would give ext "txt" and wrongly
		// match. Here it switches on "" and returns OCTET_STREAM. A name ending in a dot, such as
		// "a.", also yields "". A dot-file like ".png" still counts as png.
		switch (name.contains(".") ? ext : "") {
			// Both spellings fall through to the same HTML result.
			case "html":
			case "htm":
				return HTML;
			case "js":
				return JAVASCRIPT;
			case "css":
				return CSS;
			// jpg and jpeg share one result through fall-through.
			case "jpg":
			case "jpeg":
				return JPEG_IMAGE;
			// There is no PNG constant, so the value is assembled from IMAGE_PREFIX as
			// "image/png".
			case "png":
				return IMAGE_PREFIX + "png";
			case "gif":
				return GIF_IMAGE;
			case "bmp":
				return BMP_IMAGE;
			case "svg":
				return SVG_IMAGE;
			case "ico":
				return ICON_IMAGE;
			// Built as APPLICATION_PREFIX + "json", giving "application/json".
			case "json":
				return APPLICATION_PREFIX + "json";
			case "txt":
				return PLAIN;
			// Covers every extension not listed above, including ones that have a constant in this
			// class but no case here. For example, "report.pdf" returns OCTET_STREAM rather than
			// PDF.
			default:
				return OCTET_STREAM;
		}
	}
}
