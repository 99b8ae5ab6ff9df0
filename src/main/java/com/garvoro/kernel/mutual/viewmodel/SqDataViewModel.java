/*
 * Groups twelve child view models, from device info and records to blood fat, blood sugar, uric
 * acid and weight, around one SqDataModelRepository. The constructor calls every getter, which
 * creates each child lazily, and then gives each the same repository through
 * setSqDataModelRepository. Callers reach a child only through its getter, which returns the
 * instance created during construction. All getters lock on this view model, so creation of any
 * two children never runs at once.
 */
package com.garvoro.kernel.mutual.viewmodel;

import com.garvoro.base.BaseViewModel;
import com.garvoro.kernel.mutual.repository.SqDataModelRepository;
import com.garvoro.kernel.mutual.viewmodel.db.BloodFatViewModel;
import com.garvoro.kernel.mutual.viewmodel.db.BloodSugarViewModel;
import com.garvoro.kernel.mutual.viewmodel.db.ContactViewModel;
import com.garvoro.kernel.mutual.viewmodel.db.DeviceInfoViewModel;
import com.garvoro.kernel.mutual.viewmodel.db.RecordViewModel;
import com.garvoro.kernel.mutual.viewmodel.db.SleepRecordViewModel;
import com.garvoro.kernel.mutual.viewmodel.db.SportTrackViewModel;
import com.garvoro.kernel.mutual.viewmodel.db.SportViewModel;
import com.garvoro.kernel.mutual.viewmodel.db.StepRecordViewModel;
import com.garvoro.kernel.mutual.viewmodel.db.TodayStepsViewModel;
import com.garvoro.kernel.mutual.viewmodel.db.UricAcidViewModel;
import com.garvoro.kernel.mutual.viewmodel.db.WeightViewModel;

public class SqDataViewModel extends BaseViewModel {
    /**
     * Kept as a final field; it is the same repository object the constructor hands to each child.
     */
    private final SqDataModelRepository mSqDataRepository;
    /**
     * Each child field starts null and is assigned once by its getter; nothing else in this class
     * assigns it.
     */
    private DeviceInfoViewModel mDeviceInfoDataViewModel;
    private RecordViewModel mRecordDataViewModel;
    private SleepRecordViewModel mSleepRecordViewModel;
    private SportViewModel mSportViewModel;
    private SportTrackViewModel mSportTrackViewModel;
    private StepRecordViewModel mStepRecordViewModel;
    private TodayStepsViewModel mTodayStepsViewModel;
    private ContactViewModel mContactViewModel;
    private BloodFatViewModel mBloodFatViewModel;
    private BloodSugarViewModel mBloodSugarViewModel;
    private UricAcidViewModel mUricAcidViewModel;
    private WeightViewModel mWeightViewModel;


    /**
     * The children are built with no-argument constructors, so the repository reaches them only
     * through these setter calls; a child added later needs both a getter and a line here, or no
     * repository is passed to it.
     */
    public SqDataViewModel(SqDataModelRepository dataRepository) {
        this.mSqDataRepository = dataRepository;

        //给单个viewModel赋值Repository
        getDeviceInfoViewModel().setSqDataModelRepository(dataRepository);
        // Calling the getters here, rather than reading the fields, forces each child into
        // existence first, so no setter is called on null.
        getRecordViewModel().setSqDataModelRepository(dataRepository);
        getSleepRecordViewModel().setSqDataModelRepository(dataRepository);
        getSportViewModel().setSqDataModelRepository(dataRepository);
        getSportTrackViewModel().setSqDataModelRepository(dataRepository);
        getStepRecordViewModel().setSqDataModelRepository(dataRepository);
        getTodayStepsViewModel().setSqDataModelRepository(dataRepository);
        getContactViewModel().setSqDataModelRepository(dataRepository);
        getBloodFatViewModel().setSqDataModelRepository(dataRepository);
        getBloodSugarViewModel().setSqDataModelRepository(dataRepository);
        getUricAcidViewModel().setSqDataModelRepository(dataRepository);
        getWeightViewModel().setSqDataModelRepository(dataRepository);
    }

    /**
     * Double-checked creation: the outer null check skips the lock once the child exists, and the
     * inner check, made while holding this object's monitor, stops a thread that waited for the
     * lock from building a second DeviceInfoViewModel after another thread built one.
     */
    public DeviceInfoViewModel getDeviceInfoViewModel() {
        if (mDeviceInfoDataViewModel == null) {
            // The lock is this view model itself, shared by all twelve getters and by any other
            // code that synchronizes on the same object.
            synchronized (this) {
                if (mDeviceInfoDataViewModel == null) {
                    mDeviceInfoDataViewModel = new DeviceInfoViewModel();
                }
            }
        }
        return mDeviceInfoDataViewModel;
    }

    /**
     * Same pattern as getDeviceInfoViewModel; since the constructor already ran this getter, later
     * calls find the field set and return the existing RecordViewModel without locking.
     */
    public RecordViewModel getRecordViewModel() {
        if (mRecordDataViewModel == null) {
            synchronized (this) {
                if (mRecordDataViewModel == null) {
                    mRecordDataViewModel = new RecordViewModel();
                }
            }
        }
        return mRecordDataViewModel;
    }

    public SleepRecordViewModel getSleepRecordViewModel() {
        if (mSleepRecordViewModel == null) {
            synchronized (this) {
                if (mSleepRecordViewModel == null) {
                    mSleepRecordViewModel = new SleepRecordViewModel();
                }
            }
        }
        return mSleepRecordViewModel;
    }

    public SportViewModel getSportViewModel() {
        if (mSportViewModel == null) {
            synchronized (this) {
                if (mSportViewModel == null) {
                    mSportViewModel = new SportViewModel();
                }
            }
        }
        return mSportViewModel;
    }

    public SportTrackViewModel getSportTrackViewModel() {
        if (mSportTrackViewModel == null) {
            synchronized (this) {
                if (mSportTrackViewModel == null) {
                    mSportTrackViewModel = new SportTrackViewModel();
                }
            }
        }
        return mSportTrackViewModel;
    }

    public StepRecordViewModel getStepRecordViewModel() {
        if (mStepRecordViewModel == null) {
            synchronized (this) {
                if (mStepRecordViewModel == null) {
                    mStepRecordViewModel = new StepRecordViewModel();
                }
            }
        }
        return mStepRecordViewModel;
    }

    public TodayStepsViewModel getTodayStepsViewModel() {
        if (mTodayStepsViewModel == null) {
            synchronized (this) {
                if (mTodayStepsViewModel == null) {
                    mTodayStepsViewModel = new TodayStepsViewModel();
                }
            }
        }
        return mTodayStepsViewModel;
    }

    public ContactViewModel getContactViewModel() {
        if (mContactViewModel == null) {
            synchronized (this) {
                if (mContactViewModel == null) {
                    mContactViewModel = new ContactViewModel();
                }
            }
        }
        return mContactViewModel;
    }

    public BloodFatViewModel getBloodFatViewModel() {
        if (mBloodFatViewModel == null) {
            synchronized (this) {
                if (mBloodFatViewModel == null) {
                    mBloodFatViewModel = new BloodFatViewModel();
                }
            }
        }
        return mBloodFatViewModel;
    }

    /**
     * The repository is not set in any getter, only in the constructor, so a getter on its own
     * never wires a child.
     */
    public BloodSugarViewModel getBloodSugarViewModel() {
        if (mBloodSugarViewModel == null) {
            synchronized (this) {
                if (mBloodSugarViewModel == null) {
                    mBloodSugarViewModel = new BloodSugarViewModel();
                }
            }
        }
        return mBloodSugarViewModel;
    }

    public UricAcidViewModel getUricAcidViewModel() {
        if (mUricAcidViewModel == null) {
            synchronized (this) {
                if (mUricAcidViewModel == null) {
                    mUricAcidViewModel = new UricAcidViewModel();
                }
            }
        }
        return mUricAcidViewModel;
    }

    /**
     * Last of the twelve getters; like the others it returns either the instance made in its inner
     * branch or the one an earlier call created.
     */
    public WeightViewModel getWeightViewModel() {
        if (mWeightViewModel == null) {
            synchronized (this) {
                if (mWeightViewModel == null) {
                    mWeightViewModel = new WeightViewModel();
                }
            }
        }
        return mWeightViewModel;
    }
}
