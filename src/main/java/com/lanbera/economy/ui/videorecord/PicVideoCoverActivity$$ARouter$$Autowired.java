/*
 * Copies the "videoPath" string from the launching intent's extras into PicVideoCoverActivity when
 * ARouter injects it into the activity.
 */
package com.lanbera.economy.ui.videorecord;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PicVideoCoverActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PicVideoCoverActivity substitute = (PicVideoCoverActivity)target;
    // If there are no extras, or no videoPath key, the field keeps its current value, because that
    // value is also passed as the default.
    substitute.mVideoPath = substitute.getIntent().getExtras() == null ? substitute.mVideoPath : substitute.getIntent().getExtras().getString("videoPath", substitute.mVideoPath);
  }
}
