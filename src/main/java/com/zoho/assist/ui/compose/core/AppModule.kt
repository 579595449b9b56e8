/*
 * Hilt module in the singleton component that builds the repositories and the use cases over them,
 * so each provided type is created once, when first injected, and then shared. An injection site
 * reaches the provider whose return type matches; Dagger keys on that type, not the method name.
 * The device use cases all receive the one UrsDevicesRepository instance, and the two note use
 * cases share UrsDeviceNotesRepository. ChangePreferredDepartmentUseCase uses
 * DepartmentRepository, and GetUserDetailUseCase uses OnBoardRepository. Three repository
 * providers also write the shared static RemoteConfigHolder.repository, so whichever of them runs
 * last leaves its instance there.
 */
package com.zoho.assist.ui.compose.core

import android.content.Context
import android.content.SharedPreferences
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import unnamed.ChangePreferredDepartmentUseCase
import unnamed.DepartmentRepository
import unnamed.DepartmentRepositoryImpl
import unnamed.DeleteUrsDeviceUseCase
import unnamed.FavouriteUrsDeviceUseCase
import unnamed.GetAllUrsDevicesUseCase
import unnamed.GetFavoriteUrsDevicesUseCase
import unnamed.GetPreferredDepartmentUseCase
import unnamed.GetRecentUrsDevicesUseCase
import unnamed.GetSearchUrsDevicesUseCase
import unnamed.GetSortPreferenceUseCase
import unnamed.GetUrsDeviceCountUseCase
import unnamed.GetUrsDeviceDetailUseCase
import unnamed.GetUrsDeviceNoteUseCase
import unnamed.GetUrsGroupsUseCase
import com.zoho.assist.ui.compose.landing.domain.GetUserDetail as GetUserDetailUseCase
import unnamed.MakeUsDefaultGroupUseCase
import com.zoho.assist.ui.compose.landing.domain.repository.OnBoardRepository
import com.zoho.assist.ui.compose.landing.data.repository.OnBoardRepositoryImpl
import unnamed.RemoteConfigHolder
import unnamed.RemoteConfigRepository
import unnamed.RemoveDefaultGroupUseCase
import unnamed.RenameUrsDeviceUseCase
import unnamed.SaveAndUpdateDeviceNoteUseCase
import unnamed.UnFavouriteUrsDeviceUseCase
import unnamed.UpdateSortPreferenceUseCase
import unnamed.UrsDeviceNotesRepository
import unnamed.UrsDeviceNotesRepositoryImpl
import com.zoho.assist.ui.unattendedaccess.devices.domain.repository.URSDevicesRepository as UrsDevicesRepository
import com.zoho.assist.ui.unattendedaccess.devices.data.repository.URSDevicesRepositoryImpl as UrsDevicesRepositoryImpl

@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    /**
     * One app-wide SharedPreferences file named by context.packageName, opened in MODE_PRIVATE so
     * only this app can read it.
     */
    @Provides
    @Singleton
    fun provideSharedPreference(
        @ApplicationContext context: Context
    ): SharedPreferences {
        return context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
    }

    /**
     * Builds the repository and wires a fresh RemoteConfigHolder into it inside apply, so
     * configHolder is set before Hilt hands the instance to any consumer such as
     * GetUserDetailUseCase.
     */
    @Provides
    @Singleton
    fun provideOnBoardRepository(): OnBoardRepository {
        return OnBoardRepositoryImpl().apply {
            val configRepository = RemoteConfigRepository()
            val holder = RemoteConfigHolder()
            // The config repository is held statically and shared by all holders
            RemoteConfigHolder.repository = configRepository
            // configHolder resolves to the repository's own property through the apply receiver,
            // not to anything on AppModule.
            configHolder = holder
        }
    }

    @Provides
    @Singleton
    fun provideURSDevicesRepository(): UrsDevicesRepository {
        return UrsDevicesRepositoryImpl()
    }

    /**
     * Uses the same wiring as the onboarding repository: each run puts a new
     * RemoteConfigRepository into the static field. Singleton providers run lazily, so the order
     * in which the three repositories are first injected decides which instance stays.
     */
    @Provides
    @Singleton
    fun provideURSDeviceNotesRepository(): UrsDeviceNotesRepository {
        return UrsDeviceNotesRepositoryImpl().apply {
            val configRepository = RemoteConfigRepository()
            val holder = RemoteConfigHolder()
            RemoteConfigHolder.repository = configRepository
            configHolder = holder
        }
    }
    /**
     * Department repository with its own RemoteConfigHolder; in this module only
     * ChangePreferredDepartmentUseCase consumes it.
     */
    @Provides
    @Singleton
    fun provideDepartmentRepository(): DepartmentRepository {
        return DepartmentRepositoryImpl().apply {
            val configRepository = RemoteConfigRepository()
            val holder = RemoteConfigHolder()
            RemoteConfigHolder.repository = configRepository
            configHolder = holder
        }
    }

    /**
     * Takes no repository, unlike its sibling below, so nothing from this module is passed into
     * it.
     */
    @Provides
    @Singleton
    fun provideGetPreferredDepartment(): GetPreferredDepartmentUseCase {
        return GetPreferredDepartmentUseCase()
    }

    @Provides
    @Singleton
    fun provideChangePreferredDepartment(
        departmentRepository: DepartmentRepository
    ): ChangePreferredDepartmentUseCase {
        return ChangePreferredDepartmentUseCase(departmentRepository)
    }
    /**
     * From here on, each device use case is built around the same singleton UrsDevicesRepository,
     * so they all act on one repository object.
     */
    @Provides
    @Singleton
    fun provideGetAllURSDevices(ursDevicesRepository: UrsDevicesRepository): GetAllUrsDevicesUseCase {
        return GetAllUrsDevicesUseCase(ursDevicesRepository)
    }
    @Provides
    @Singleton
    fun provideGetRecentURSDevices(ursDevicesRepository: UrsDevicesRepository): GetRecentUrsDevicesUseCase {
        return GetRecentUrsDevicesUseCase(ursDevicesRepository)
    }
    @Provides
    @Singleton
    fun provideGetFavoritesURSDevices(ursDevicesRepository: UrsDevicesRepository): GetFavoriteUrsDevicesUseCase {
        return GetFavoriteUrsDevicesUseCase(ursDevicesRepository)
    }

    @Provides
    @Singleton
    fun provideRenameURSDevice(ursDevicesRepository: UrsDevicesRepository): RenameUrsDeviceUseCase {
        return RenameUrsDeviceUseCase(ursDevicesRepository)
    }

    @Provides
    @Singleton
    fun provideDeleteURSDevice(ursDevicesRepository: UrsDevicesRepository): DeleteUrsDeviceUseCase {
        return DeleteUrsDeviceUseCase(ursDevicesRepository)
    }

    /**
     * Despite the parameter name, Dagger resolves this by type to UrsDeviceNotesRepository, not
     * the device list repository; the same holds for the save-note provider below.
     */
    @Provides
    @Singleton
    fun provideGetURSDeviceNote(ursDevicesRepository: UrsDeviceNotesRepository): GetUrsDeviceNoteUseCase {
        return GetUrsDeviceNoteUseCase(ursDevicesRepository)
    }

    @Provides
    @Singleton
    fun provideSaveAndUpdateDeviceNote(ursDevicesRepository: UrsDeviceNotesRepository): SaveAndUpdateDeviceNoteUseCase{
        return SaveAndUpdateDeviceNoteUseCase(ursDevicesRepository)
    }

    @Provides
    @Singleton
    fun provideFavouriteURSDevice(ursDevicesRepository: UrsDevicesRepository): FavouriteUrsDeviceUseCase{
        return FavouriteUrsDeviceUseCase(ursDevicesRepository)
    }

    @Provides
    @Singleton
    fun provideUnFavouriteURSDevice(ursDevicesRepository: UrsDevicesRepository): UnFavouriteUrsDeviceUseCase{
        return UnFavouriteUrsDeviceUseCase(ursDevicesRepository)
    }

    @Provides
    @Singleton
    fun provideGetURSDeviceDetail(ursDevicesRepository: UrsDevicesRepository): GetUrsDeviceDetailUseCase{
        return GetUrsDeviceDetailUseCase(ursDevicesRepository)
    }

    @Provides
    @Singleton
    fun provideGetURSGroups(ursDevicesRepository: UrsDevicesRepository): GetUrsGroupsUseCase{
        return GetUrsGroupsUseCase(ursDevicesRepository)
    }

    @Provides
    @Singleton
    fun provideMakeUsDefaultGroup(ursDevicesRepository: UrsDevicesRepository): MakeUsDefaultGroupUseCase{
        return MakeUsDefaultGroupUseCase(ursDevicesRepository)
    }

    @Provides
    @Singleton
    fun provideRemoveDefaultGroup(ursDevicesRepository: UrsDevicesRepository): RemoveDefaultGroupUseCase{
        return RemoveDefaultGroupUseCase(ursDevicesRepository)
    }

    @Provides
    @Singleton
    fun provideGetSearchURSDevices(ursDevicesRepository: UrsDevicesRepository): GetSearchUrsDevicesUseCase{
        return GetSearchUrsDevicesUseCase(ursDevicesRepository)
    }

    @Provides
    @Singleton
    fun provideGetDeviceCount(ursDevicesRepository: UrsDevicesRepository): GetUrsDeviceCountUseCase {
        return GetUrsDeviceCountUseCase(ursDevicesRepository)
    }

    @Provides
    @Singleton
    fun getSortPreference(ursDevicesRepository: UrsDevicesRepository): GetSortPreferenceUseCase{
        return GetSortPreferenceUseCase(ursDevicesRepository)
    }

    @Provides
    @Singleton
    fun updateSortPreference(ursDevicesRepository: UrsDevicesRepository): UpdateSortPreferenceUseCase{
        return UpdateSortPreferenceUseCase(ursDevicesRepository)
    }

    /**
     * GetUserDetail is imported under the alias GetUserDetailUseCase, and it is the only consumer
     * of OnBoardRepository in this module.
     */
    @Provides
    @Singleton
    fun provideGetUserDetail(onBoardRepository: OnBoardRepository): GetUserDetailUseCase{
        return GetUserDetailUseCase(onBoardRepository)
    }
}
