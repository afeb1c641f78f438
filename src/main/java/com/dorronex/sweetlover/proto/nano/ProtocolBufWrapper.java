/*
 * Sends protobuf-nano requests over HTTP and turns the reply bytes into the S2C message, or posts
 * a multipart form instead. readPostResponseFully asks the subclass's convertC2S for a request
 * message, serializes it with MessageNano.toByteArray and posts it through postStream.
 * readPostMultipartResponseFully writes the text fields into a byte buffer and hands them,
 * together with the upload files, to FormStream, which yields the whole body as one InputStream.
 * convertBytes parses a reply by calling the static parseFrom of the subclass's first type
 * argument. Both post methods return a result with status HTTP_STATUS_CODE_URL_NULL, without
 * sending, when getUrl is empty.
 */
package com.dorronex.sweetlover.proto.nano;

import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.http.HttpUrlExecutor;
import com.dorronex.sweetlover.utils.CommonUtils;
import com.dorronex.sweetlover.utils.Log;
import com.dorronex.sweetlover.utils.LogHelper;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public abstract class ProtocolBufWrapper<S2C extends ExtendableMessageNano, C2S extends ExtendableMessageNano> extends HttpUrlExecutor<S2C>
{
	private static final String TAG = "ProtocolBufWrapper";
    private static final String HTTP_END = "\r\n";
    private static final String mTwoHyphens = "--";
    private static final String mBoundary = "--------httpmagicshow";
    
    protected boolean multipart = false;

    @SuppressWarnings("unchecked")
    @Override
    protected S2C convertBytes(byte[] bytes) throws NoSuchMethodException, IllegalArgumentException, IllegalAccessException, InvocationTargetException {
        // This cast holds only when the runtime class extends ProtocolBufWrapper directly with
        // concrete type arguments; a further subclass gets a plain Class here and the cast throws.
        // Index 0 is S2C.
        ParameterizedType superclazz = (ParameterizedType)getClass().getGenericSuperclass();
        Class<S2C> clazz = (Class<S2C>) superclazz.getActualTypeArguments()[0];

        // getDeclaredMethod finds only a parseFrom declared on S2C itself, and invoke with a null
        // target requires it to be static.
        Method m = clazz.getDeclaredMethod("parseFrom", byte[].class);
        return (S2C)m.invoke(null, bytes);
    }
    
    public void setMultipart(boolean multipart) {
		this.multipart = multipart;
	}
    
    protected ReturnObj<S2C> readPostMultipartResponseFully(Map<String, Object> formdata) {
        String url = getUrl();
        if (CommonUtils.isEmpty(url)) {
            ReturnObj<S2C> result = new ReturnObj<S2C>();
            result.status = HTTP_STATUS_CODE_URL_NULL;
            return result;
        }
        
	    FormStream s = new FormStream();
	    ByteArrayOutputStream dos = new ByteArrayOutputStream();
	    ArrayList<Protocol.UploadFile> files = new ArrayList<Protocol.UploadFile>();
        for (Iterator<Map.Entry<String, Object>> iter = formdata.entrySet().iterator(); iter.hasNext();) {
        	Map.Entry<String, Object> entry = iter.next();
        	String name = entry.getKey();
        	Object value = entry.getValue();
        	try {
        		// UploadFile values are not written into the buffer; FormStream reads them from
        		// disk while the body is sent.
        		if (value instanceof Protocol.UploadFile) {
        			// files are streamed later by FormStream
        			files.add((Protocol.UploadFile) value);	
        			continue;
        		}else {
	        		// Encoding runs before any write, so a null value fails at toString and that
	        		// field is logged and left out, with no partial part. Example: the value "a b"
	        		// is sent as the line "a+b" after the part's boundary, disposition line and
	        		// blank line.
	        		String encoded = URLEncoder.encode(value.toString(),"UTF-8");
	        		dos.write((mTwoHyphens + mBoundary + HTTP_END).toString().getBytes("UTF-8"));
	        		dos.write(("Content-Disposition: form-data; name=\"" + name + "\"" + HTTP_END).getBytes("UTF-8"));
	        		dos.write((HTTP_END).getBytes("UTF-8"));
	        		dos.write((encoded + HTTP_END).getBytes("UTF-8"));
        		}
			} catch (Exception e) {
				LogHelper.logException(e);
			}
        }
        s.formdata = dos.toByteArray();
        s.files = files.toArray(new Protocol.UploadFile[0]);
        
        HashMap<String, String>headers = new HashMap<String, String>();
		// The boundary named here must equal mBoundary, which every part and the closing line
		// start with after two hyphens.
		headers.put("Content-Type", "multipart/form-data; boundary=" + mBoundary);
        ReturnObj<S2C> result = postStream(url,headers,s);
        Log.w(getClass().getSimpleName(), "receiving data from Url:[" + url + "], data is [" + result + "]");
        return result;
    }
    
    protected ReturnObj<S2C> readPostResponseFully(Object... params) {
        String url = getUrl();
        if (CommonUtils.isEmpty(url)) {
            ReturnObj<S2C> result = new ReturnObj<S2C>();
            result.status = HTTP_STATUS_CODE_URL_NULL;
            return result;
        }
        
        // params reach convertC2S unchanged, and the body goes out with no extra headers.
        C2S c2s = convertC2S(params);
        byte[] body = MessageNano.toByteArray(c2s);
        Log.w(getClass().getSimpleName(), "sending data to Url:[" + url + "], data is [" + c2s + "]");
        ReturnObj<S2C> result = postStream(url,null,new ByteArrayInputStream(body));
        Log.w(getClass().getSimpleName(), "receiving data from Url:[" + url + "], data is [" + result + "]");
        return result;
    }

    protected abstract String getUrl();

    protected abstract C2S convertC2S(Object... params);

	/**
	 * Streams the multipart body in this order: the form-field bytes, then for each file its
	 * header, its content and a line end, then the closing boundary. stateFormData becomes 1 once
	 * the form bytes are queued, stateFileData cycles 0, 1, 2 through one file's three pieces, idx
	 * counts finished files, and stateReqEnd becomes 1 once the closing line is queued. files must
	 * be set before reading past the form data.
	 */
	public static class FormStream extends InputStream
	{
	    private int stateFormData;
	    private int stateFileData;
	    private int stateReqEnd;
	    private int idx;
	    private byte[] formdata;
	    private Protocol.UploadFile[] files;
	    private InputStream current;
		
		@Override
		public int read() throws IOException {
			int r = -1;
	    	if (current != null) {
	    		r = current.read();
	    	}
	    	// When the current piece is used up, or none is set yet, determineCurrent queues the
	    	// next one and read recurses. With empty form data, current stays null, so the
	    	// recursion reads -1 again and moves straight on to the files.
	    	if (r == -1) {
	    		if (determineCurrent())
	    			r = read();
	    		else
	    			r = -1;
	    	}
			return r;
		}
		
	    // Moves to the next part: form fields, then per file prefix/content/line end, then the closing boundary.
	    private boolean determineCurrent() throws IOException
	    {
	    	// Example with one file: form bytes, then the header (state 0 to 1), the file content
	    	// (1 to 2), CRLF (2 to 0, idx 1), then the closing "--" + boundary + "--" line with
	    	// two CRLFs, and after that false, so read returns -1.
	    	if (stateFormData == 0) {
	    		if (formdata != null && formdata.length > 0)
	    			current = new ByteArrayInputStream(formdata);
	    		stateFormData = 1;
	    		return true;
	    	} else {
	    		if (idx >= files.length) {
	    			if (stateReqEnd == 0) {
	    				current = new ByteArrayInputStream((mTwoHyphens + mBoundary + mTwoHyphens + HTTP_END + HTTP_END).getBytes("UTF-8"));
	    				stateReqEnd = 1;
	    				return true;
	    			}
	    			return false;
	    		} else {
	    			if (stateFileData == 0) {
		    			closeStream(current);
	    				current = new ByteArrayInputStream(getPrefixBytes(files[idx].name));
	    				stateFileData = 1;
		    		} else if (stateFileData == 1) {
		    			closeStream(current);
		    			// The file is opened only when the stream reaches it, so a missing
		    			// localFile surfaces as an IOException from read.
		    			current = new FileInputStream(files[idx].localFile);
		    			stateFileData = 2;
		    		} else if (stateFileData == 2) {
		    			closeStream(current);
		    			current = new ByteArrayInputStream((HTTP_END).getBytes("UTF-8"));
		    			stateFileData = 0;
		    			idx ++;
	    			} else {
	    				return false;
	    			}
	    			return true;
	    		}
	    	}
	    }
	    
	    private void closeStream(InputStream in) {
	    	if (in != null) {
	    		try {
					in.close();
				} catch (Exception e) {
				}
	    	}
	    }
		
		private String getContentType(String fileType) {
			if ("image".equals(fileType))
				return "image/png";
			return "application/octet-stream";
		}
	    
	    private byte[] getPrefixBytes(String name) throws IOException {
			ByteArrayOutputStream dos = new ByteArrayOutputStream();
    		dos.write((mTwoHyphens + mBoundary + HTTP_END).getBytes("UTF-8"));
    		dos.write(("Content-Disposition: form-data; name=\"" + URLEncoder.encode(name, "UTF-8") + "\"; filename=\"" + URLEncoder.encode(name, "UTF-8") + "\"" + HTTP_END).getBytes("UTF-8"));
    		// The content type is chosen from the name passed in, so a name equal to "image" gets
    		// image/png and any other name gets application/octet-stream.
    		dos.write(("Content-Type: " + getContentType(name)+ HTTP_END).getBytes("UTF-8"));
    		dos.write((HTTP_END).getBytes("UTF-8"));
			return dos.toByteArray();
	    }

	    /**
	     * Rewinds to the first piece regardless of any mark, so the body can be read again from
	     * the start, reopening files as they are reached.
	     */
	    @Override  
	    public synchronized void reset()throws IOException   
	    {  
	    	closeStream(current);
	    	current = null;
	        stateFileData = 0;
	        stateFormData = 0;
	        stateReqEnd = 0;
	        idx = 0;
	    } 
	    
	    @Override
	    public void close() throws IOException {
	    	reset();
	    	// reset sets idx back to 0, so idx is then moved past every file; any later read
	    	// yields only the form fields and the closing boundary.
	    	idx = Integer.MAX_VALUE;
	    }
	}    
}
