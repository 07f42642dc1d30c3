/*
 * Helpers around picking, compressing, saving and uploading images and videos. The take and select
 * methods only configure and launch the PictureSelector gallery or camera with a request code. The
 * picked media come back in the caller's activity result, which is passed to makeUrls(int, Intent,
 * SelectImgsListener). That method turns each path into a multipart part and uploads them all in
 * one request through APIService.upDatas. The bitmap methods compress to JPEG in memory or to
 * files, and getImagePath and canReadVideo resolve or check a picked file first; every member is
 * static and no state is kept between calls.
 */
package com.quatavel.wxbuser.tools;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

import com.quatavel.wxbuser.base.AppActivity;
import com.quatavel.wxbuser.request.APIService;
import com.quatavel.wxbuser.request.APIUpFile;
import com.quatavel.wxbuser.request.entity.UpLoadEntity;
import com.quatavel.wxbuser.utils.ARXUtils;
import com.quatavel.wxbuser.utils.toast.T;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 文件操作工具
 */
public class SelectImageHelper {

	/**
	 * 对图片进行压缩（质量压缩）
	 * 
	 * @param image
	 * @return
	 */
	public static Bitmap compressImage(Bitmap image) {

		// Returns a new bitmap decoded from the compressed bytes, not the input, so its pixel size
		// matches the original and only the JPEG data was reduced.
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		image.compress(Bitmap.CompressFormat.JPEG, 60, baos);// 质量压缩方法，这里60表示压缩质量，把压缩后的数据存放到baos中
		int options = 90;
		// Size is counted in whole kilobytes by integer division, so 513,023 bytes gives 500 and
		// ends the loop while 513,024 gives 501 and retries. Retries use quality 90, 80, ... down
		// to 0, at most ten passes; after the quality-0 pass options is -10 and the loop ends even
		// if the data is still larger.
		while (baos.toByteArray().length / 1024 > 500 && options >= 0) { // 循环判断如果压缩后图片是否大于500kb,大于继续压缩
			baos.reset();// 重置baos即让下一个字符串从头开始写
			image.compress(Bitmap.CompressFormat.JPEG, options, baos);// 这里压缩options%，把压缩后的数据存放到baos中
			options -= 10;// 每次都减少10
		}
		ByteArrayInputStream isBm = new ByteArrayInputStream(
				baos.toByteArray());// 把压缩后的数据baos存放到ByteArrayInputStream中
		return BitmapFactory.decodeStream(isBm, null, null);// 把ByteArrayInputStream数据生成图片

	}

	/**
	 * Writes bitmap as quality-60 JPEG to path, first deleting any file or directory already
	 * there. Returns false only when an IOException is thrown while creating or opening the file.
	 */
	public static boolean saveBitmapToSd(Bitmap bitmap, String path) {

		FileOutputStream onputStream = null;

		try {
			File file_image = new File(path);
			if (file_image.exists() || file_image.isDirectory()) {
				file_image.delete();
			}
			file_image.createNewFile();
			onputStream = new FileOutputStream(file_image);
			bitmap.compress(Bitmap.CompressFormat.JPEG, 60, onputStream);
		} catch (IOException e) {
			return false;
		} finally {
			// Flush and close run in finally so the stream is released on both the success and the
			// exception path; a failure here is only printed and leaves the return value as it
			// was.
			if (onputStream != null) {
				try {
					onputStream.flush();
					onputStream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return true;
	}

	/**
	 * Same quality-60 JPEG write as saveBitmapToSd, but buffered, closed by try-with-resources and
	 * without deleting first, since FileOutputStream truncates an existing file. An IOException is
	 * printed and the File for path is returned either way.
	 */
	public static File saveBitmapFile(Bitmap bitmap, String path) {
		File file = new File(path);// 将要保存图片的路径
		try (BufferedOutputStream bos = new BufferedOutputStream(
					new FileOutputStream(file))) {
			bitmap.compress(Bitmap.CompressFormat.JPEG, 60, bos);
			bos.flush();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return file;
	}

	/**
	 * Saves bmp in a wxbiao folder at the root of external storage, then broadcasts a
	 * media-scanner request so gallery apps index the file. Returns compress's own result, or
	 * false if writing threw.
	 */
	public static boolean saveImageToGallery(Context context, Bitmap bmp) {
		// 首先保存图片
		String storePath = Environment.getExternalStorageDirectory()
				.getAbsolutePath() + File.separator + "wxbiao";
		File appDir = new File(storePath);
		if (!appDir.exists()) {
			appDir.mkdir();
		}
		// Two saves in the same millisecond get the same name, and the second overwrites the
		// first.
		String fileName = System.currentTimeMillis() + ".jpg";
		File file = new File(appDir, fileName);
		boolean result = false;
		try (FileOutputStream fos = new FileOutputStream(file)) {
			result = bmp.compress(Bitmap.CompressFormat.JPEG, 60, fos);
			fos.flush();
			fos.close();
			Uri uri = Uri.fromFile(file);
			context.sendBroadcast(new Intent(
					Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
		} catch (IOException e) {
			e.printStackTrace();
			return false;
		}
		if (result)
			return true;
		return false;
	}

	/**
	 * Videos only, no camera button, multiple selection with no count limit set here, and the 60,
	 * 1 and 30 second limits shared by the other video pickers.
	 */
	public static void takeVido(Fragment ac, int code) {
		PictureSelector.create(ac).openGallery(PictureMimeType.ofVideo())
				.isCamera(false).selectionMode(PictureConfig.MULTIPLE)
				.compress(true).videoMaxSecond(60).videoMinSecond(1)
				.recordVideoSecond(30).forResult(code);
	}

	/**
	 * takeVido1, takeVido11 and takeVido2 share one setup of a single video, camera allowed and at
	 * most one pick; takeVido11 differs only by launching from a Fragment.
	 */
	public static void takeVido1(Activity ac, int code) {
		PictureSelector.create(ac).openGallery(PictureMimeType.ofVideo())
				.isCamera(true).selectionMode(PictureConfig.SINGLE)
				.compress(true).videoMaxSecond(60).videoMinSecond(1)
				.recordVideoSecond(30).maxSelectNum(1).forResult(code);
	}

	public static void takeVido11(Fragment ac, int code) {
		PictureSelector.create(ac).openGallery(PictureMimeType.ofVideo())
				.isCamera(true).selectionMode(PictureConfig.SINGLE)
				.compress(true).videoMaxSecond(60).videoMinSecond(1)
				.recordVideoSecond(30).maxSelectNum(1).forResult(code);
	}

	public static void takeVido2(Activity ac, int code) {
		PictureSelector.create(ac).openGallery(PictureMimeType.ofVideo())
				.isCamera(true).selectionMode(PictureConfig.SINGLE)
				.compress(true).videoMaxSecond(60).videoMinSecond(1)
				.recordVideoSecond(30).maxSelectNum(1).forResult(code);
	}

	/**
	 * Images and videos mixed, up to 9, no camera button, four columns, with preview and
	 * compression.
	 */
	public static void takeImg(Fragment ac, int code) {
		PictureSelector.create(ac).openGallery(PictureMimeType.ofAll())
				.isCamera(false).imageSpanCount(4).maxSelectNum(9)
				.selectionMode(PictureConfig.MULTIPLE).previewImage(true)
				.compress(true).forResult(code);
	}

	/**
	 * Opens the camera straight away for one photo, with no gallery and no compression option set.
	 */
	public static void takeImage(final AppActivity activity, int code) {
		PictureSelector.create(activity).openCamera(PictureMimeType.ofImage())
				.forResult(code);
	}

	/**
	 * Up to 9 images and at least 1, with camera and GIFs allowed and compression settings;
	 * selectMaxImage is the same but takes the upper limit from max.
	 */
	public static void selectImage(final AppActivity activity, int code) {
		PictureSelector.create(activity).openGallery(PictureMimeType.ofImage())
				.maxSelectNum(9).minSelectNum(1).imageSpanCount(4)
				.compress(true).selectionMode(PictureConfig.MULTIPLE)
				.previewImage(true).isCamera(true).isGif(true)
				.previewEggs(true).glideOverride(500, 500)
				.cropCompressQuality(50).minimumCompressSize(1000).forResult(code);
	}

	public static void selectMaxImage(final Activity activity, int code, int max) {
		PictureSelector.create(activity).openGallery(PictureMimeType.ofImage())
				.maxSelectNum(max).minSelectNum(1).imageSpanCount(4)
				.compress(true).selectionMode(PictureConfig.MULTIPLE)
				.previewImage(true).isCamera(true).isGif(true)
				.previewEggs(true).glideOverride(500, 500)
				.cropCompressQuality(50).minimumCompressSize(1000).forResult(code);
	}

	public static void selectVideo(Activity activity, int code) {
		PictureSelector.create(activity).openGallery(PictureMimeType.ofVideo())
				.selectionMode(PictureConfig.SINGLE).previewVideo(true)
				.isCamera(true).compress(true).videoMaxSecond(60)
				.videoMinSecond(1).recordVideoSecond(30).forResult(code);
	}

	/**
	 * Both selectOneImg overloads and selectOneImg1 cap multiple mode at one image instead of
	 * using single mode, and set no compression; the two Activity versions are identical.
	 */
	public static void selectOneImg(final Activity activity, int code) {
		PictureSelector.create(activity).openGallery(PictureMimeType.ofImage())
				.maxSelectNum(1).minSelectNum(1).imageSpanCount(4)
				.selectionMode(PictureConfig.MULTIPLE)
				.previewImage(true).isCamera(true).isGif(true)
				.previewEggs(true).forResult(code);
	}

	public static void selectOneImg1(final Activity activity, int code) {
		PictureSelector.create(activity).openGallery(PictureMimeType.ofImage())
				.maxSelectNum(1).minSelectNum(1).imageSpanCount(4)
				.selectionMode(PictureConfig.MULTIPLE)
				.previewImage(true).isCamera(true).isGif(true)
				.previewEggs(true).forResult(code);
	}

	public static void selectOneImg(final Fragment activity, int code) {
		PictureSelector.create(activity).openGallery(PictureMimeType.ofImage())
				.maxSelectNum(1).minSelectNum(1).imageSpanCount(4)
				.selectionMode(PictureConfig.MULTIPLE)
				.previewImage(true).isCamera(true).isGif(true)
				.previewEggs(true).forResult(code);
	}

	/**
	 * One image in single mode, cropped at a fixed 1:1 ratio and then compressed.
	 */
	public static void selectOneToAddGoods(final Activity activity, int code) {
		PictureSelector.create(activity).openGallery(PictureMimeType.ofImage())
				.imageSpanCount(4).selectionMode(PictureConfig.SINGLE)
				.previewImage(true).isCamera(true).isGif(true).enableCrop(true)
				.freeStyleCropEnabled(false).withAspectRatio(1, 1)
				.scaleEnabled(true).compress(true)
				.minimumCompressSize(2048).previewEggs(true)
				.forResult(code);
	}
	
	/**
	 * Receives the outcome of makeUrls: the server entity when the upload returned at least one
	 * item, or a message otherwise.
	 */
	public interface SelectImgsListener {
		void onSelectImgsComplete(UpLoadEntity upLoadEntity);

		void onSelectImgsError(String msg);
	}

	/**
	 * Only a RESULT_OK result with a non-null Intent and at least one picked item is uploaded;
	 * every other case reports 图片选择失败 at once. The listener may be null, and each callback checks
	 * for that.
	 */
	public static void makeUrls(int resultCode, Intent data, final SelectImgsListener selectImgsListener) {
		if (resultCode == Activity.RESULT_OK) {
			if (null != data) {
				List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
				if (null != selectList && selectList.size() > 0) {
					List<MultipartBody.Part> parts = new ArrayList<>();
					for (int i = 0; i < selectList.size(); i++) {
						// Parts are named by position as strings, "0", "1" and so on, and carry
						// the file's own name, so the server gets them in selection order.
						File file = new File(selectList.get(i).getPath());
						RequestBody fileBody = RequestBody.create(file,
								MediaType
										.parse("application/json"));
						MultipartBody.Part part = MultipartBody.Part
								.createFormData(i + "", file.getName(),
										fileBody);
						parts.add(part);
					}

					// All parts travel in one request, so a failure with any file reaches onError
					// for the whole batch.
					APIUpFile.getInstance().createApi(APIService.class)
							.upDatas(parts)
							.compose(ARXUtils.threadScheduler())
							.subscribe(new Observer<UpLoadEntity>() {
								@Override
								public void onSubscribe(Disposable disposable) {

								}

								@Override
								public void onNext(UpLoadEntity upLoadEntity) {
									if (null != selectImgsListener) {
										// An empty data list counts as a failure and is reported
										// as 图片上传失败 rather than as success.
										if (null != upLoadEntity && upLoadEntity.getData().size() > 0) {
											selectImgsListener.onSelectImgsComplete(upLoadEntity);
										} else {
											selectImgsListener.onSelectImgsError("图片上传失败");
										}
									}
								}

								@Override
								public void onError(Throwable throwable) {
									if (null != selectImgsListener) {
										selectImgsListener.onSelectImgsError(throwable.getMessage());
									}
								}

								@Override
								public void onComplete() {

								}
							});
				} else {
					if (null != selectImgsListener) {
						selectImgsListener.onSelectImgsError("图片选择失败");
					}
				}
			} else {
				if (null != selectImgsListener) {
					selectImgsListener.onSelectImgsError("图片选择失败");
				}
			}
		} else {
			if (null != selectImgsListener) {
				selectImgsListener.onSelectImgsError("图片选择失败");
			}
		}
	}
	/**
	 * 通过uri获取文件的绝对路径
	 * @param context
	 * @param uri
	 * @return
	 */
	@SuppressLint("NewApi")
	public static String getImagePath(Context context, Uri uri) {
		Cursor cursor = context.getContentResolver().query(uri, null, null,
				null, null);
		String path = "";
		if (cursor != null && cursor.moveToFirst()) {
			int columnIndex = cursor
					.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DATA);
			path = cursor.getString(columnIndex);
		}else if (cursor == null) {
			path =  uri.toString().substring(7,uri.toString().length());
		}
		if(cursor != null) {
			cursor.close();
		}

		return path;
	}
	
	/**
	 * Opens the picked video once to check that it can be read, and releases the reader. When it
	 * can't be read, the reason is shown and false is returned.
	 */
	public static boolean canReadVideo(Context context, String path) {
		// Only RuntimeException is caught, which covers the IllegalArgumentException setDataSource
		// throws for a path it cannot open.
		MediaMetadataRetriever retriever = new MediaMetadataRetriever();
		try {
			retriever.setDataSource(path);
			return true;
		} catch (RuntimeException e) {
			T.showAnimToast(context, e.getMessage());
			return false;
		} finally {
			// release runs on both paths, and its own failure is only printed, so it can't change
			// the returned value.
			try {
				retriever.release();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Uploads one file as part "0" through the same request as the method above. The caller's
	 * observer receives every event, errors included.
	 */
	public static void makeUrls(String imgPath, Observer<UpLoadEntity> observer) {
		List<MultipartBody.Part> parts = new ArrayList<>();
			File file = new File(imgPath);
			RequestBody fileBody = RequestBody.create(file,
					MediaType
							.parse("application/json"));
			MultipartBody.Part part = MultipartBody.Part
					.createFormData(0 + "", file.getName(),
							fileBody);
			parts.add(part);

		APIUpFile.getInstance().createApi(APIService.class)
				.upDatas(parts)
				.compose(ARXUtils.threadScheduler())
				.subscribe(observer);
	}
}
